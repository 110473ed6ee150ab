package ee.evralor.garterio.ui.components.dialogs

import android.net.Uri

// Supplies the number of images as the page count
class UriCountProvider(private val urisState: List<Uri>) : () -> Int {
    /**
     * Reads the size on every call instead of capturing it once.
     */
    override operator fun invoke(): Int = urisState.size
}
