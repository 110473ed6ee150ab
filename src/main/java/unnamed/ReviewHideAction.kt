/*
 * Invoked with no arguments, it cancels the pending deletion on the review view model, passing
 * false.
 */
package unnamed

import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel

class ReviewHideAction(private val reviewViewModel: ScanReviewViewModel) : () -> Unit {
    override fun invoke() {
        reviewViewModel.cancelDeletion(false)
    }
}
