/*
 * Runs the image deletion; any exception is logged and returned as null, so callers get true,
 * false or null.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.net.Uri
import android.util.Log
import imagereader.ImageFileReader

internal fun ScanReviewViewModel.deleteUris(urisToDelete: List<Uri>): Boolean? {
    try {
        return ImageFileReader.deleteImages(contextProvider(), urisToDelete)
    } catch (e: Exception) {
        Log.e("ScanReviewViewModel", "Error during deletion: ${e.message}")
        return null
    }
}
