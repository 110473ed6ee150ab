package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.MutableState as l0_2

class DoNotAskAgainChangeAction(private val removeDeletionConfirmationAlert: () -> Unit, private val doNotAskAgainState: l0_2<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        doNotAskAgainState.value = checked
        removeDeletionConfirmationAlert()
    }

}
