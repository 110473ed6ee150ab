/*
 * Captures both view models and the back callback, then on each invocation hands them, with the
 * composer, to ScanResultsHolder.ReviewScreen.
 */
package unnamed

import androidx.compose.runtime.d_2
import androidx.compose.runtime.n_2
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import screens.ScanResultsHolder

class ReviewScreenComposable(
    private val cleanerViewModel: CleanerViewModel,
    private val reviewViewModel: ScanReviewViewModel,
    private val onBackClick: () -> Unit,
    private val changed: Int,
) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, unused: Int) {
        // The int passed to invoke is ignored; only changed reaches d_2.X, with its lowest bit
        // set, so 8 becomes 9.
        ScanResultsHolder.ReviewScreen(cleanerViewModel, reviewViewModel, onBackClick, composer, d_2.X(changed or 1))
    }
}
