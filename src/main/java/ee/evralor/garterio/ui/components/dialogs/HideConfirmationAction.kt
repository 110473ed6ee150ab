package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.MutableState as l0_2

class HideConfirmationAction(private val showConfirmationDialogState: l0_2<Boolean?>) : Function0<Unit> {
    override fun invoke() {
        // Sets false rather than null, although the state type allows null.
        showConfirmationDialogState.value = false
    }
}
