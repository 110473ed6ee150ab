package ee.evralor.garterio.ui.components.dialogs.reviewDialog

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.launch

/**
 * Submits the user's rating and feedback, shows a toast and closes the dialog.
 */
class SubmitFeedbackAction(
    private val viewModel: AppReviewViewModel,
    private val context: Context,
    private val onDismiss: () -> Unit
) : Function2<Int, String, Unit> {
    /**
     * The submit job is only started here; the toast and onDismiss run at once, before submission
     * finishes and whether or not it succeeds.
     */
    override fun invoke(rating: Int, feedback: String) {
        viewModel.scope.launch {
            feedbackSubmitJob(viewModel, rating, feedback)
        }
        // Show a confirmation toast
        Toast.makeText(
            context,
            context.getString(2131821010),
            Toast.LENGTH_SHORT
        )
            .show()
        onDismiss() // Close the dialog
    }
}
