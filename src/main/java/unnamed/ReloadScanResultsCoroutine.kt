package unnamed

import android.util.Log
import androidx.compose.runtime.l0_2
import androidx.lifecycle.h0_2
import ee.evralor.garterio.features.cleaner.viewmodel.LoadItemGroupsContinuation
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import kotlinx.coroutines.H_2
import kotlinx.coroutines.P_2
import scan.ScanCompleted
import scan.ScanState
import scan.UiEvent

/**
 * previousState must persist across calls, or the transition is never seen.
 */
suspend fun ReloadScanResultsCoroutine(
    previousState: l0_2<ScanState>,
    state: ScanState,
    reviewViewModel: ScanReviewViewModel
) {
    // Reload the review items only when a scan has just completed
    if (previousState.value is UiEvent && state is ScanCompleted) {
        Log.d("ScanReviewViewModel", "(re)Loading items from the scan results")
        H_2.u(
            h0_2.h(reviewViewModel),
            P_2.b,
            null,
            LoadItemGroupsContinuation(reviewViewModel, null),
            2
        )
    }

    // Updated after the check on every call, so only a UiEvent-to-ScanCompleted change triggers a
    // reload.
    previousState.value = state
}
