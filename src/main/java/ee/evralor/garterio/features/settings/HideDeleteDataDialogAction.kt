/*
 * Closes the delete-data confirmation without deleting anything, by setting the given dialog flag
 * to false.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.MutableState

internal class HideDeleteDataDialogAction(private val showDeleteDataConfirmationDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showDeleteDataConfirmationDialog.value = false
    }
}
