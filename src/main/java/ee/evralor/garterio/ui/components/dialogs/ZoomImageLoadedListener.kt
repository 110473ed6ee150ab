package ee.evralor.garterio.ui.components.dialogs

import coil.compose.AsyncImagePainter
import net.engawapg.lib.zoomable.ZoomState

// Passes the size of a loaded image to the zoom state
class ZoomImageLoadedListener(private val zoomState: ZoomState) : (AsyncImagePainter.State.Success) -> Unit {
    /**
     * Runs on every successful load, so a reloaded image updates the zoom state's content size
     * again.
     */
    override operator fun invoke(state: AsyncImagePainter.State.Success) {
        // Get the size of the image using AsyncImagePainter.State.Success
        val imageSize = state.painter.intrinsicSize

        // Update the zoomState with the image size
        zoomState.setContentSize(imageSize)
    }
}
