/*
 * Posts true to the review popup state, which is the value it starts with and the one that hides
 * the promotion.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

import android.util.Log
import ee.evralor.garterio.ui.screens.cleanerresults.CleanerResultViewModel.Companion.TAG

class HideReviewPopupAction(
    private val cleanerResultVM: CleanerResultViewModel
) : () -> Unit {
    override fun invoke() {
        Log.d(TAG, "Hiding review popup")
        cleanerResultVM._reviewPopupState.postValue(true)
    }
}
