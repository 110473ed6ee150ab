package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scanresults.ScanResultsHolder
import scanstate.FinishedState
import scanstate.ProcessingState
import scanstate.ScanStatus
import scanstate.ScanningState

internal suspend fun CleanerViewModel.stopScanJob() {

    if (statusState.value == ScanningState) {
        Log.i("CleanerViewModel", "Cancelling the scanning job")
        secondaryJob?.cancel()

        Log.d("CleanerViewModel", "Wrapping up processing job")
        // Runs on IO so the step to comparison is not held up.
        viewModelScope.launch(Dispatchers.IO) {
            processingCompletedAnalytics()
        }
        startComparison(null, null)
    } else if (statusState.value == ProcessingState) {
        Log.i("CleanerViewModel", "Cancelling the processing job")
        // Keep whatever groups were found before cancelling
        val partialGroups = comparisonCommand?.similarGroups?.similarPictures ?: emptyList()

        // Stored before cancelling. This is an empty list if no comparison command or groups
        // exist.
        ScanResultsHolder.similarPictures = partialGroups

        comparisonJob?.cancel()
        // Leaving ProcessingState lets the periodic update loop end on its next tick. Other states
        // are left unchanged.
        statusState.h(FinishedState)

        scanJob?.cancel()
        Log.d("CleanerViewModel", "Finalizing results.")
        val currentState = resultState.value
        if (currentState != null) {
            resultState.h(currentState.copy(status = ScanStatus.SCANNED))
        }
    }
}
