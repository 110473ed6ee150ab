/*
 * Opens the delete-data confirmation by setting its dialog flag to true; no data is touched here.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.MutableState

internal class ShowDeleteDataDialogAction(private val showDeleteDataConfirmationDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showDeleteDataConfirmationDialog.value = true
    }
}
