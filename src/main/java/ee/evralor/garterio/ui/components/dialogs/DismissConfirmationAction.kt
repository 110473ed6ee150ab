/*
 * Click action that hides the confirmation dialog by writing false, not null, to the shared state.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.MutableState

class DismissConfirmationAction(private val showConfirmationDialogState: MutableState<Boolean?>) : Function0<Unit> {
    override fun invoke() {
        showConfirmationDialogState.value = false
    }

}
