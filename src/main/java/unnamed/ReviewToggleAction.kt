package unnamed

import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel

class ReviewToggleAction(private val reviewViewModel: ScanReviewViewModel) :
  (Any?) -> Unit {
  /**
   * Passes the Boolean to cancelDeletion, then confirms; a non-Boolean item throws.
   */
  override fun invoke(item: Any?) {
    reviewViewModel.cancelDeletion(item as Boolean)
    reviewViewModel.confirmDeletion()
  }
}
