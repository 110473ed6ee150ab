/*
 * Replays a ScanResultsHolder.ReviewPreview call with the given composer, ignoring the int
 * argument.
 */
package unnamed

import androidx.compose.runtime.d_2
import androidx.compose.runtime.n_2
import screens.ScanResultsHolder

class ReviewPreviewComposable(private val changed: Int) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, unused: Int) {
        // The lowest bit of changed is set first, so 2 becomes 3.
        ScanResultsHolder.ReviewPreview(d_2.X(changed or 1), composer)
    }
}
