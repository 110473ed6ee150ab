/*
 * Draws a text button with the shared confirm content; its click runs the delete callback through
 * ConfirmDeleteAction and then hides the dialog.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class DeleteConfirmButtonLambda(
    private val onDeleteConfirmed: () -> Unit,
    private val showConfirmationDialogState: MutableState<Boolean?>
) {
    @Composable
    operator fun invoke() {
        // Keyed only on the callback, so a different state object on its own does not rebuild the
        // action, and the old state keeps receiving the hide.
        val onClick = remember(onDeleteConfirmed) { ConfirmDeleteAction(onDeleteConfirmed, showConfirmationDialogState) }
        TextButton(onClick, content = DialogComposableSingletons.confirmButtonContent)
    }
}
