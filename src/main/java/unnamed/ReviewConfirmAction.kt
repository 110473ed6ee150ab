package unnamed

import androidx.lifecycle.h0_2
import ee.evralor.garterio.features.cleaner.viewmodel.AddToFavorites
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import kotlinx.coroutines.H_2
import kotlinx.coroutines.P_2

class ReviewConfirmAction(private val reviewViewModel: ScanReviewViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Loading is set false before favorites or deletion work starts.
        reviewViewModel.loading.h(false)

        // Same favorites call as StartCleaningAction, but with false.
        H_2.u(
            h0_2.h(reviewViewModel),
            P_2.b,
            null,
            AddToFavorites(reviewViewModel, false, null),
            2
        )

        reviewViewModel.confirmDeletion()
    }
}
