/*
 * Stores the arguments of a ScanResultsHolder.CleanerState call and replays them each time it is
 * invoked with a composer.
 */
package unnamed

import analytics.AnalyticsTracker
import androidx.compose.runtime.d_2
import androidx.compose.runtime.n_2
import scan.ScanState
import screens.ScanResultsHolder

class CleanerStateComposable(
    private val state: ScanState,
    private val isSomethingFound: Boolean,
    private val analyticsUtil: AnalyticsTracker,
    private val changed: Int,
) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, unused: Int) {
        // The second invoke argument is ignored, and changed gets its lowest bit set before d_2.X,
        // so 4 becomes 5.
        ScanResultsHolder.CleanerState(state, isSomethingFound, analyticsUtil, composer, d_2.X(changed or 1))
    }
}
