package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.MutableState as l0_2

class DismissConfirmationAction(private val showConfirmationDialogState: l0_2<Boolean?>) : Function0<Unit> {
    override fun invoke() {
        // Same effect as HideConfirmationAction: the flag becomes false, never null.
        showConfirmationDialogState.value = false
    }

}
