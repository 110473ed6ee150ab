/*
 * Handles a three-way deletion outcome: null is still waiting on the user, true passes the URIs to
 * handleDeletionSuccess, and false raises the failure flag.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.net.Uri
import android.util.Log

/**
 * Handle deletion result and clean up if successful
 */
suspend fun ScanReviewViewModel.handleDeletionResult(
	deletionResult: Boolean?,
	urisToDelete: List<Uri>
) {
	Log.i("ScanReviewViewModel", "Deletion result: $deletionResult")

	when (deletionResult) {
		// Nothing is cleaned up yet, because a null result means the user has not yet approved the
		// deletion.
		null -> Log.i("ScanReviewViewModel", "Deletion pending user approval.")
		true -> handleDeletionSuccess(urisToDelete, true)
		false -> {
			Log.e("ScanReviewViewModel", "Failed to delete selected items from storage.")
			mutableDeletionFailed.value = true
		}
	}
}
