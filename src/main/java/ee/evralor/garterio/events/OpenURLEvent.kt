package ee.evralor.garterio.events

import android.net.Uri

/** Request to open a URL */
data class OpenURLEvent(val url: Uri)
