/*
 * Hides the permanently-denied dialog by setting its state to false, then reports all permissions
 * denied through the callback.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.runtime.MutableState
import callbacks.NoArgCallback

class PermanentlyDeniedDismissAction(
    private val onAllPermissionsDenied: NoArgCallback,
    private val showPermanentlyDeniedDialog: MutableState<Boolean>,
) : NoArgCallback {
    override fun invoke() {
        showPermanentlyDeniedDialog.value = false
        onAllPermissionsDenied.invoke()
    }
}
