package media

import android.net.Uri

/**
 * A picture found on the device: lastModified is its date taken (ms), hash its signature once
 * signed, album its bucket's display name.
 */
data class ScannedFile(
    val uri: Uri,
    val lastModified: Long?,
    val hash: String? = null,
    @JvmField val size: Long?,
    var averageColor: Int? = null,
    val mimeType: String? = null,
    val isSdCard: Boolean? = null,
    val album: String? = null,
) {
    val date: Long? get() = lastModified
    val file: Uri get() = uri
}
