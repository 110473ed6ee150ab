/*
 * Wraps the add-to-favourites call as a no-argument function object. It launches the call on the
 * view model's scope with the IO dispatcher, so invoke returns at once.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import ee.evralor.garterio.features.cleaner.viewmodel.addToFavorites
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddSelectedToFavoritesAction(private val reviewViewModel: ScanReviewViewModel) : () -> Unit {
    override fun invoke() {
        // Passes true to AddToFavorites, unlike ReviewConfirmAction, and confirms no deletion
        // itself.
        reviewViewModel.viewModelScope.launch(Dispatchers.IO) { reviewViewModel.addToFavorites(true) }
    }
}
