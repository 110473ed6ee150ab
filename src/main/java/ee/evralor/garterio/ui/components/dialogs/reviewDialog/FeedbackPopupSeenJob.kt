/*
 * Used by the dismiss path so that closing the review dialog also counts as seen; it uses the same
 * key the submit jobs write.
 */
package ee.evralor.garterio.ui.components.dialogs.reviewDialog

import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl

/**
 * Stores the FEEDBACK_POPUP preference as true.
 */
internal suspend fun feedbackPopupSeenJob(viewModel: AppReviewViewModel) {
    val settingsRepo: SettingsRepoImpl = viewModel.settingsRepo
    settingsRepo.writePreference(
        "FEEDBACK_POPUP",
        true
    )
}
