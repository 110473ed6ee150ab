package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.MutableState

// Runs the deletion directly or shows the confirmation dialog, depending on the setting
class DeleteButtonClickHandler(
    private val showDeletionConfirmationAlert: Boolean,
    private val onDeleteConfirmed: () -> Unit,
    private val showConfirmationDialog: MutableState<Boolean?>
) : () -> Unit {
    /**
     * Without the alert setting, the delete runs at once. Otherwise it only opens the dialog and
     * waits for confirmation.
     */
    override operator fun invoke() {
        if (!showDeletionConfirmationAlert) {
            onDeleteConfirmed()
        } else {
            showConfirmationDialog.value = true
        }
    }
}
