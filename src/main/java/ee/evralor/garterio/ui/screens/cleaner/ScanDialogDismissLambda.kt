/*
 * Dismiss handler of the new-scan dialog. It still starts a scan, passing false instead of true,
 * and then hides the dialog.
 */
package ee.evralor.garterio.ui.screens.cleaner

import androidx.compose.runtime.MutableState
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel

internal class ScanDialogDismissLambda(
    private val viewModel: CleanerViewModel,
    private val showNewScanDialog: MutableState<Boolean>
) {
    operator fun invoke() {
        viewModel.startScanning(false)
        showNewScanDialog.value = false
    }
}
