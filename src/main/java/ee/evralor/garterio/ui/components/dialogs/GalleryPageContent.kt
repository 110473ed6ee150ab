/*
 * Draws one gallery page: checks the index, loads the URI into a zoomable Image and feeds the
 * loaded image size into the page's zoom state. An effect keyed on whether the page is the settled
 * one resets its zoom once the user has moved to another page.
 */
package ee.evralor.garterio.ui.components.dialogs

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import ee.evralor.garterio.R
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

// Renders one zoomable image page of the gallery pager
class GalleryPageContent(
    private val uris: List<Uri>,
    private val pagerState: PagerState,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // An index at or past the list size, e.g. page 2 of a two-URI list, draws nothing, logs
        // and calls onClose.
        if (page < uris.size) {
            val zoomState = rememberZoomState(maxScale = 5f)
            val uri = uris[page]

            // Keyed on zoomState so a new listener is made whenever the zoom state instance
            // changes.
            val onSuccess = remember(zoomState) { ZoomImageLoadedListener(zoomState) }
            val painter = rememberAsyncImagePainter(model = uri, onSuccess = onSuccess)

            Image(
                painter = painter,
                contentDescription = stringResource(R.string.it_s_a_frame),
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12))
                    .heightIn(max = 200.dp)
                    .zoomable(zoomState)
            )

            // After settling from page 1 to page 2, page 1 sees false and its zoom resets, while
            // page 2 sees true and keeps its zoom.
            val isVisible = page == pagerState.settledPage

            // Reset the zoom once the page is no longer the visible one
            LaunchedEffect(isVisible) {
                zoomResetCoroutine(isVisible, zoomState)
            }
        } else {
            Log.d("ImageGalleryColumn", "Invalid page index: $page")
            onClose()
        }
    }
}
