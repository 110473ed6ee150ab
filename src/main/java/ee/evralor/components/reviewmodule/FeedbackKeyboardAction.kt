/*
 * Handles the keyboard action on the feedback field: it hides the soft keyboard, then submits the
 * current rating and feedback text. Both values are read from the shared states when invoked, not
 * when built, so edits made after construction are included. A null keyboard controller only skips
 * the hide.
 */
package ee.evralor.components.reviewmodule

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class FeedbackKeyboardAction : Function1<KeyboardActionScope, Unit> {

    private val keyboardController: SoftwareKeyboardController?
    private val onFeedbackSubmitted: (Int, String) -> Unit
    private val ratingState: MutableIntState
    private val feedbackState: MutableState<String>

    constructor(
        keyboardController: SoftwareKeyboardController?,
        onFeedbackSubmitted: (Int, String) -> Unit,
        ratingToShareOnPlayStore: MutableIntState,
        feedbackState: MutableState<String>
    ) {
        this.keyboardController = keyboardController
        this.onFeedbackSubmitted = onFeedbackSubmitted
        this.ratingState = ratingToShareOnPlayStore
        this.feedbackState = feedbackState
    }

    override fun invoke(it: KeyboardActionScope) {
        keyboardController?.hide()
        onFeedbackSubmitted.invoke(ratingState.intValue, feedbackState.value)
    }
}
