/*
 * Adapts two different callbacks to one single-argument function, with the variant chosen by the
 * constructor that built it. The MutableState constructor writes typed feedback text into the
 * shared state and logs it. The RatingSelectedAction constructor forwards an Int rating to that
 * action and logs it. Callers must pass input of the matching type, or the cast throws.
 */
package ee.evralor.components.reviewmodule

import android.util.Log
import androidx.compose.runtime.MutableState
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.RatingSelectedAction

internal class FeedbackInputHandler : Function1<Any?, Unit> {

    private val variant: Int
    private val target: Any

    constructor(feedbackState: MutableState<String>) {
        variant = 0
        target = feedbackState
    }

    constructor(onRateOnPlayStore: RatingSelectedAction) {
        variant = 1
        target = onRateOnPlayStore
    }

    override fun invoke(input: Any?) {
        if (variant == 0) {
            val feedbackState = target as MutableState<String>
            feedbackState.value = input as String
            Log.d(
                "ReviewDialog",
                "Feedback text changed: " + feedbackState.value
            )
        } else {
            (target as RatingSelectedAction).invoke(input as Int)
            Log.d("ReviewDialog", "User opted to rate on Play Store.")
        }
    }
}
