package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.room.withTransaction
import ee.evralor.garterio.R
import ee.evralor.garterio.database.setFavorite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scan.ScanResultsHolder

/**
 * Add the items whose selection state matches [allSelected] to favorites
 */
suspend fun ScanReviewViewModel.addToFavorites(allSelected: Boolean) {
	// Collect the distinct paths of the matching items from allGroups
	val selectedItemsPaths = allGroups.flatten()
		.filter { it.selected == allSelected }
		.distinctBy { it.uri.path }
		.mapNotNull { it.uri.path }

	Log.i("ScanReviewViewModel", "Adding to favorites: $selectedItemsPaths")

	// With no paths there is no transaction, list change, refresh or toast.
	if (selectedItemsPaths.isEmpty()) {
		Log.i("ScanReviewViewModel", "No selected items to add to favorites.")
		return
	}

	// Start a database transaction
	imageDao.database.withTransaction {
		// The flags are set inside one Room transaction, so if it throws, none of the paths are
		// stored.
		imageDao.setFavorite(ArrayList(selectedItemsPaths), true)
	}

	// Remove the items just stored as favourites from every group
	for (item in allGroups) {
		item.removeAll { IsSelectedSelector(it) == allSelected }
	}
	// The scan's groups lose them too, as later scans skip favorites.
	ScanResultsHolder.remove { it.uri.path in selectedItemsPaths }

	// Refresh the UI
	refreshAfterDeletion()

	// Show a message to confirm the update
	withContext(Dispatchers.Main) {
		// Toasts must be made on the main thread; the application context is used.
		val context = contextProvider().applicationContext
		Toast.makeText(
			context,
			context.getString(
				R.string.items_added_to_favorites,
				selectedItemsPaths.size
			),
			Toast.LENGTH_SHORT
		)
			.show()
	}
	Log.i("ScanReviewViewModel", "Successfully added items to favorites and removed from list: $selectedItemsPaths")
	mutableSelectedSize.postValue(0L)
}
