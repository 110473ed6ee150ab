/*
 * Confirm handler of the new-scan dialog. It starts scanning with true, where the dismiss handler
 * passes false, then hides the dialog.
 */
package ee.evralor.garterio.ui.screens.cleaner

import androidx.compose.runtime.MutableState
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel

internal class ScanDialogConfirmLambda(
    private val viewModel: CleanerViewModel,
    private val showNewScanDialog: MutableState<Boolean>
) {
    operator fun invoke(checked: Boolean) {
        viewModel.startScanning(true)
        showNewScanDialog.value = false
    }
}
