package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import ee.evralor.garterio.features.cleaner.viewmodel.loadItemGroups
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scanstate.CleanerState

/**
 * previousState must persist across calls, or the transition is never seen.
 */
suspend fun ReloadScanResultsCoroutine(
    previousState: MutableState<CleanerState?>,
    state: CleanerState?,
    reviewViewModel: ScanReviewViewModel
) {
    // Reload the review items only when a scan has just completed
    if (previousState.value is CleanerState && state is CleanerState.Reviewing) {
        Log.d("ScanReviewViewModel", "(re)Loading items from the scan results")
        reviewViewModel.viewModelScope.launch(Dispatchers.IO) { reviewViewModel.loadItemGroups() }
    }

    // Updated after the check on every call, so only a change from a known state to Reviewing
    // triggers a reload.
    previousState.value = state
}
