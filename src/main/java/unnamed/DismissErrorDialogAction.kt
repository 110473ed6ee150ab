package unnamed

import android.util.Log
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel

class DismissErrorDialogAction(private val reviewViewModel: ScanReviewViewModel) : () -> Unit {
    override fun invoke() {
        Log.d("ScanReviewViewModel", "dismissErrorDialog called.")
        // Dismissal passes false to the deletion-failed holder only; nothing else changes.
        reviewViewModel.mutableDeletionFailed.value = false
    }
}
