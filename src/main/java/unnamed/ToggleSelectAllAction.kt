package unnamed

import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import ee.evralor.garterio.features.cleaner.viewmodel.ToggleSelectAll
import kotlinx.coroutines.launch

/**
 * Starts the select-all toggle on the IO dispatcher in the review view model's scope. The click
 * returns at once, and the toggle is cancelled if that view model is cleared.
 */
class ToggleSelectAllAction(private val reviewViewModel: ScanReviewViewModel) : () -> Unit {
  override fun invoke() {
    reviewViewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
      ToggleSelectAll(reviewViewModel)()
    }
  }
}
