package unnamed

import android.util.Log
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel

class ExitCleaningAction(private val reviewViewModel: ScanReviewViewModel, private val onBackClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        Log.d("CleanerScreen", "User wants to exit cleaning without cleaning")
        // Nothing-selected is set false before navigating back, never after it.
        reviewViewModel.mutableNothingSelected.value = false
        onBackClick.invoke()
    }
}
