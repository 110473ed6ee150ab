package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class CancelButtonLambda(private val showConfirmationDialogState: MutableState<Boolean?>) {
    @Composable
    operator fun invoke() {
        // No inputs are checked here. The action is built only when G returns m_2.a and keeps the
        // first showConfirmationDialogState it was given.
        val onClick = remember { DismissConfirmationAction(showConfirmationDialogState) }
        TextButton(onClick, content = DialogComposableSingletons.cancelButtonContent)
    }


}
