package unnamed

import androidx.lifecycle.h0_2
import ee.evralor.garterio.features.cleaner.viewmodel.AddToFavorites
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import kotlinx.coroutines.H_2
import kotlinx.coroutines.P_2

class StartCleaningAction(private val reviewViewModel: ScanReviewViewModel) : () -> Unit {
    override fun invoke() {
        // Passes true to AddToFavorites, unlike ReviewConfirmAction, and confirms no deletion
        // itself.
        H_2.u(
            h0_2.h(reviewViewModel),
            P_2.b,
            null,
            AddToFavorites(reviewViewModel, true, null),
            2
        )
    }
}
