/*
 * Dismiss handler for the rationale dialog: hides it first, then calls the all-permissions-denied
 * callback.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.runtime.MutableState

class RationaleDismissAction(
    private val onAllPermissionsDenied: () -> Unit,
    private val showRationaleDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showRationaleDialog.value = false
        onAllPermissionsDenied()
    }
}
