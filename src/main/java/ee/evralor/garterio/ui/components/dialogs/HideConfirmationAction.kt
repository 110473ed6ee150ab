/*
 * Hides the confirmation dialog by writing false to the state, the same effect as
 * DismissConfirmationAction.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.MutableState

class HideConfirmationAction(private val showConfirmationDialogState: MutableState<Boolean?>) : Function0<Unit> {
    override fun invoke() {
        showConfirmationDialogState.value = false
    }
}
