package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class CancelButtonLambda(private val showConfirmationDialogState: MutableState<Boolean?>) {
    @Composable
    operator fun invoke() {
        // No keys are given, so the action is built once and keeps the first
        // showConfirmationDialogState it was given.
        val onClick = remember { DismissConfirmationAction(showConfirmationDialogState) }
        TextButton(onClick, content = DialogComposableSingletons.cancelButtonContent)
    }


}
