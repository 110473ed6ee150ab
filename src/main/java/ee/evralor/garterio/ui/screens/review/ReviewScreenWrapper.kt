/*
 * Passes the stored modifier and `$default` value to ReviewScreenLayout on each call, together
 * with the caller's composer and the changed flags with their lowest bit set by
 * updateChangedFlags.
 */
package ee.evralor.garterio.ui.screens.review

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.config.ReviewScreenLayout

class ReviewScreenWrapper(
    private val modifier: Modifier,
    private val `$$changed`: Int,
    private val `$default`: Int,
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, index: Int) {
        ReviewScreenLayout(
            modifier,
            composer,
            updateChangedFlags(`$$changed` or 0x1),
            `$default`,
        )
    }
}
