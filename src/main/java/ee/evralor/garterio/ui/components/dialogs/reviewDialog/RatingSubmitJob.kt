/*
 * Submits a bare rating with empty feedback text, asks the app to open its Play Store page by
 * sending an OpenURLEvent on EventBus, then marks the feedback popup as seen.
 */
package ee.evralor.garterio.ui.components.dialogs.reviewDialog

import android.net.Uri
import ee.evralor.garterio.events.EventBus
import ee.evralor.garterio.events.OpenURLEvent
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl

internal suspend fun ratingSubmitJob(viewModel: AppReviewViewModel, rating: Int) {
    val feedbackSubmitter = viewModel.feedbackSubmitter
    feedbackSubmitter.submitFeedback(
        rating,
        ""
    )
    // Open the app's Google Play Store page
    val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + viewModel.context.packageName)
    EventBus.sendEvent(
        OpenURLEvent(
            uri
        )
    )
    // There is no try/catch here, so if submission or sending the event throws, the preference is
    // not written and the exception reaches the launching scope.
    val settingsRepo: SettingsRepoImpl = viewModel.settingsRepo
    settingsRepo.writePreference(
        "FEEDBACK_POPUP",
        true
    )
}
