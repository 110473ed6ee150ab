/*
 * Replays the GalleryPager call with the pager state, URIs, modifier and close callback captured
 * at construction whenever Compose invokes it.
 */
package ee.evralor.garterio.ui.components.dialogs

import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.GalleryPager

// Recomposes GalleryPager with its captured arguments
class GalleryPagerContentLambda(
    private val pagerState: PagerState,
    private val uris: List<Uri>,
    private val modifier: Modifier,
    private val onClose: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(console: Composer, defaultFlags: Int) {
        // Passes the captured defaultFlags rather than the invoke argument, and sets the mask's
        // low bit to force a re-run.
        GalleryPager(pagerState, uris, modifier, onClose, console, updateChangedFlags(changed or 1), this.defaultFlags)
    }
}
