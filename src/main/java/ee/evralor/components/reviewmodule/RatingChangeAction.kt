/*
 * Captures one fixed rating value. Invoking it writes that value into the shared rating state and
 * logs it, so each instance stands for one rating choice.
 */
package ee.evralor.components.reviewmodule

import android.util.Log
import androidx.compose.runtime.MutableIntState

internal class RatingChangeAction : () -> Unit {

    private val rating: Int
    private val ratingState: MutableIntState

    constructor(rating: Int, ratingToShareOnPlayStore: MutableIntState) {
        this.rating = rating
        this.ratingState = ratingToShareOnPlayStore
    }

    override fun invoke() {
        ratingState.intValue = rating
        Log.d("ReviewDialog", "Rating changed to: " + rating)
    }
}
