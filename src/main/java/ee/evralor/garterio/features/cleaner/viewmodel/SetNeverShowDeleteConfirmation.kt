/*
 * Logs, then writes true under the NEVER_SHOW_DELETE_CONFIRMATION key through the settings
 * repository.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log

internal suspend fun ScanReviewViewModel.setNeverShowDeleteConfirmation() {
	Log.d(
		"ScanReviewViewModel",
		"Setting 'Never show again' for deletion confirmation dialog."
	)
	settingsRepo.writePreference("NEVER_SHOW_DELETE_CONFIRMATION", true)
}
