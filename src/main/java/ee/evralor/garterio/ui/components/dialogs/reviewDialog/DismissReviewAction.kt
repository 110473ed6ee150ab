package ee.evralor.garterio.ui.components.dialogs.reviewDialog

import android.util.Log
import kotlinx.coroutines.launch

/** Logs the dismissal, marks the feedback popup as shown, then calls onDismiss() */
class DismissReviewAction(
    private val viewModel: AppReviewViewModel,
    private val onDismiss: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        Log.d("AppReviewDialogVM", "Dialog dismissed.")
        viewModel.scope.launch {
            feedbackPopupSeenJob(viewModel)
        }
        // Runs immediately; it does not wait for the launched preference write to finish.
        onDismiss()
    }
}
