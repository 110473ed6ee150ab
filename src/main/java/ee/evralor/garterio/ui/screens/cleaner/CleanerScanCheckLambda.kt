/*
 * Decides how a scan begins. If settings report a completed scan, it raises the new-scan dialog
 * flag and leaves starting the scan to the dialog's confirm or dismiss handlers. Otherwise it
 * calls startScanning(false) directly, with no dialog shown.
 */
package ee.evralor.garterio.ui.screens.cleaner

import android.util.Log
import androidx.compose.runtime.MutableState
import ads.AdManager
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl

internal class CleanerScanCheckLambda(
    private val adLoader: AdManager,
    private val settingsRepo: SettingsRepoImpl,
    private val viewModel: CleanerViewModel,
    private val showNewScanDialog: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        Log.d("CleanerRoute", "adLoader = $adLoader")
        val scanned = settingsRepo.isOneScanCompleted()
        if (scanned) {
            Log.d("CleanerRoute", "At least one scan has been completed")
            showNewScanDialog.value = true
        } else {
            viewModel.startScanning(false)
        }
    }
}
