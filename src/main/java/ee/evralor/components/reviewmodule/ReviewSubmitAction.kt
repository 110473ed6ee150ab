/*
 * Runs when the user confirms a review: it hides the keyboard, then routes the current rating by
 * comparing it with ratingThreshold. Ratings from 1 up to below the threshold submit the feedback
 * text, and ratings at or above it go to the Play Store callback. For example, with threshold 4,
 * rating 3 sends feedback, 4 or 5 goes to the store, and 0 does neither.
 */
package ee.evralor.components.reviewmodule

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class ReviewSubmitAction : Function0<Unit> {

    private val ratingThreshold: Int
    private val keyboardController: SoftwareKeyboardController?
    private val onFeedbackSubmitted: (Int, String) -> Unit
    private val onRateOnPlayStore: (Int) -> Unit
    private val ratingState: MutableIntState
    private val feedbackState: MutableState<String>

    constructor(
        keyboardController: SoftwareKeyboardController?,
        ratingThreshold: Int,
        onFeedbackSubmitted: (Int, String) -> Unit,
        onRateOnPlayStore: (Int) -> Unit,
        ratingToShareOnPlayStore: MutableIntState,
        feedbackState: MutableState<String>
    ) {
        this.keyboardController = keyboardController
        this.ratingThreshold = ratingThreshold
        this.onFeedbackSubmitted = onFeedbackSubmitted
        this.onRateOnPlayStore = onRateOnPlayStore
        this.ratingState = ratingToShareOnPlayStore
        this.feedbackState = feedbackState
    }

    override fun invoke() {
        keyboardController?.hide()
        // The rating is read at invoke time so the latest selection counts. A value below 1 falls
        // through both branches whenever the threshold is at least 1.
        val rating: Int = ratingState.intValue
        // Ratings below the threshold send feedback, the rest lead to the Play Store
        if (rating >= 1 && rating < ratingThreshold) {
            onFeedbackSubmitted.invoke(rating, feedbackState.value)
        } else if (rating >= ratingThreshold) {
            onRateOnPlayStore.invoke(rating)
        }
    }
}
