package ee.evralor.garterio.ui.components.dialogs

import net.engawapg.lib.zoomable.ZoomState

// Resets the zoom of a page that is no longer visible
suspend fun zoomResetCoroutine(isVisible: Boolean, zoomState: ZoomState) {
    // A visible page keeps its zoom; only a hidden page is reset.
    if (!isVisible) {
        zoomState.reset()
    }
}
