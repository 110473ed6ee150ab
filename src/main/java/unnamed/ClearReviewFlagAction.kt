package unnamed

import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel

class ClearReviewFlagAction(private val reviewViewModel: ScanReviewViewModel) : () -> Unit {
    override fun invoke() {
        // Only the nothing-selected holder gets false here; deletion state stays untouched.
        reviewViewModel.mutableNothingSelected.value = false
    }
}
