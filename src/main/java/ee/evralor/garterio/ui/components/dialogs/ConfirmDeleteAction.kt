/*
 * Runs the delete callback first, then sets the dialog state to false, so if the callback throws,
 * the dialog stays shown.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.MutableState

class ConfirmDeleteAction(
    private val onDeleteConfirmed: () -> Unit,
    private val showConfirmationDialogState: MutableState<Boolean?>
) : Function0<Unit> {
    override fun invoke() {
        onDeleteConfirmed()
        showConfirmationDialogState.value = false
    }
}
