/*
 * Wraps a submit action so each feedback submission is forwarded first and then logged with its
 * rating and text. If onSubmit throws, nothing is logged.
 */
package ee.evralor.components.reviewmodule

import android.util.Log
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.SubmitFeedbackAction

class FeedbackSubmitLogger : (Int, String) -> Unit {

    private val onSubmit: SubmitFeedbackAction

    constructor(onSubmit: SubmitFeedbackAction) {
        this.onSubmit = onSubmit
    }

    override fun invoke(rating: Int, feedbackText: String) {
        onSubmit.invoke(rating, feedbackText)
        Log.d(
            "ReviewDialog",
            "Feedback submitted with rating: $rating and feedback: $feedbackText"
        )
    }
}
