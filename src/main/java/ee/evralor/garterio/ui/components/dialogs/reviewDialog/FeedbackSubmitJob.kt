/*
 * Sends a rating with written feedback, then marks the feedback popup as seen, logging before and
 * after. Any Exception from either call is logged and swallowed, so callers launching this job see
 * no failure.
 */
package ee.evralor.garterio.ui.components.dialogs.reviewDialog

import android.util.Log
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl

internal suspend fun feedbackSubmitJob(viewModel: AppReviewViewModel, rating: Int, feedback: String) {
    try {
        Log.d(
            "AppReviewDialogVM",
            "Submitting feedback: Rating: $rating, Feedback: $feedback"
        )
        val feedbackSubmitter = viewModel.feedbackSubmitter
        feedbackSubmitter.submitFeedback(
            rating,
            feedback
        )
        // This runs only after submitFeedback returns, so a failed submission leaves
        // FEEDBACK_POPUP unwritten.
        val settingsRepo: SettingsRepoImpl = viewModel.settingsRepo
        settingsRepo.writePreference(
            "FEEDBACK_POPUP",
            true
        )
        Log.d("AppReviewDialogVM", "Feedback submitted successfully.")
    } catch (e: Exception) {
        Log.e("AppReviewDialogVM", "Error submitting feedback: ${e.message}")
    }
}
