/*
 * Calls ReviewScreen with the stored view model and modifier, the caller's composer, the changed
 * flags with their lowest bit set through updateChangedFlags, and the stored `$default` value, so
 * the same inputs reach ReviewScreen on every call.
 */
package ee.evralor.garterio.ui.screens.review

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.config.ReviewScreen
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel

class ReviewScreenContent(
    private val viewModel: ScanReviewViewModel,
    private val modifier: Modifier,
    private val `$$changed`: Int,
    private val `$default`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, index: Int) {
        ReviewScreen(
            viewModel,
            modifier,
            composer,
            updateChangedFlags(`$$changed` or 0x1),
            `$default`,
        )
    }
}
