package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log

/**
 * Check if the user wants to delete images
 */
suspend fun ScanReviewViewModel.confirmDeletionCheck() {
	// Check if any group is fully selected
	if (allGroups.any { group ->
			group.isNotEmpty() && group.all { groupEntry -> groupEntry.selected }
		}) {
		// Warn the user if some groups are completely selected
		Log.d("ScanReviewViewModel", "Some groups are fully selected. Showing a dialog")

		// If this preference is set, the dialog is skipped and deleteSelectedItems runs at once.
		val ignoreDeleteConfirmation: Boolean =
			settingsRepo.readPreference("NEVER_SHOW_DELETE_CONFIRMATION", false)
		if (ignoreDeleteConfirmation)
			Log.d("ScanReviewViewModel", "Ignoring deletion confirmation dialog.")
		else {
			//Warn the user if an entire group will be removed
			mutableShowConfirmDialog.postValue(true)
			// Returns without deleting; cleaning waits for the dialog.
			return
		}
	} else if (allGroups.flatten().any { groupEntry -> groupEntry.selected }) {
		Log.d("ScanReviewViewModel", "No groups are fully selected. Cleaning items immediately")
	} else  {
		// Show an alert if no items are selected
		Log.d("ScanReviewViewModel", "No items are selected. Showing an alert")
		// Nothing is selected, so nothing is deleted.
		mutableNothingSelected.postValue(true)
		return
	}

	// Clean the selected items
	deleteSelectedItems()
}
