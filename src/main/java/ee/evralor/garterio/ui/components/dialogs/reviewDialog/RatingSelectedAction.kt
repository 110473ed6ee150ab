package ee.evralor.garterio.ui.components.dialogs.reviewDialog

import android.content.Context
import android.widget.Toast
import analytics.AnalyticsTracker
import kotlinx.coroutines.launch

/**
 * Handles a rating that is sent on to Google Play: shows a toast, submits the rating,
 * opens the store page, logs an analytics event and closes the dialog.
 */
class RatingSelectedAction(
    private val context: Context,
    private val viewModel: AppReviewViewModel,
    private val localAnalyticsUtil: AnalyticsTracker,
    private val onDismiss: () -> Unit
) : Function1<Int, Unit> {
    /**
     * Nothing here waits for the launched job: the event is logged and the dialog closed before
     * the rating is submitted or the store page opened.
     */
    override fun invoke(rating: Int) {
        Toast.makeText(
            context,
            "Redirecting to Google Play...",
            Toast.LENGTH_SHORT
        )
            .show()

        viewModel.scope.launch {
            ratingSubmitJob(viewModel, rating)
        }
        localAnalyticsUtil.logEvent("app_feedback_given", null)
        onDismiss()
    }
}
