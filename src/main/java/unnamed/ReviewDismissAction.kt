package unnamed

import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel

/**
 * Hides the favorites dialog first, then confirms the deletion.
 */
class ReviewDismissAction(private val reviewViewModel: ScanReviewViewModel) : () -> Unit {
  override fun invoke() {
    reviewViewModel.mutableShowFavoritesDialog.value = false
    reviewViewModel.confirmDeletion()
  }
}
