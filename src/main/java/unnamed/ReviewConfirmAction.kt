package unnamed

import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import ee.evralor.garterio.features.cleaner.viewmodel.addToFavorites
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewConfirmAction(private val reviewViewModel: ScanReviewViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The favourites dialog is hidden before favorites or deletion work starts.
        reviewViewModel.mutableShowFavoritesDialog.value = false

        // Same favorites call as AddSelectedToFavoritesAction, but with false.
        reviewViewModel.viewModelScope.launch(Dispatchers.IO) { reviewViewModel.addToFavorites(false) }

        reviewViewModel.confirmDeletion()
    }
}
