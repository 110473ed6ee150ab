package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import scan.ScanResultsHolder
import scanstate.ScanStatus
import scanstate.CleanerState

internal suspend fun CleanerViewModel.stopScanJob() {

    if (statusState.value == CleanerState.Scanning) {
        Log.i("CleanerViewModel", "Cancelling the scanning job")
        processingJob?.cancel()

        Log.d("CleanerViewModel", "Wrapping up processing job")
        // Goes on to the comparison of what was signed so far.
        viewModelScope.launch {
            onProcessingCompleted()
        }
    } else if (statusState.value == CleanerState.Comparing) {
        Log.i("CleanerViewModel", "Cancelling the processing job")
        // Keep whatever groups were found before cancelling
        val partialGroups = comparisonCommand?.similarGroups?.similarPictures ?: emptyList()

        // Stored before cancelling. This is an empty list if no comparison command or groups
        // exist.
        ScanResultsHolder.groups = partialGroups

        comparisonJob?.cancel()
        // Leaving Comparing lets the periodic update loop end on its next tick. Other states
        // are left unchanged.
        statusState.value = CleanerState.Reviewing

        updateJob?.cancel()
        Log.d("CleanerViewModel", "Finalizing results.")
        val currentState = resultState.value
        if (currentState != null) {
            resultState.value = currentState.copy(status = ScanStatus.SCANNED)
        }
    }
}
