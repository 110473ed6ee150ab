package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log
import kotlinx.coroutines.delay
import scanstate.CleanerState

internal suspend fun CleanerViewModel.periodicUpdateJob() {
    Log.i("CleanerViewModel", "startScanning: periodic update job started")
    while (true) {
        // Stops once the cleaner is neither scanning nor processing
        if (statusState.value != CleanerState.Scanning &&
            statusState.value != CleanerState.Comparing) {
            Log.i("CleanerViewModel", "startScanning: periodic update job completed")
            // One last refresh, so the final state is shown before this job is cancelled.
            refreshSimilarItem()
            updateJob?.cancel()
            break
        }
        refreshSimilarItem()
        delay(1000)
    }
}
