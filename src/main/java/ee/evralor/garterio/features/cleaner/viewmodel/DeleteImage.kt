/*
 * Deletes one image, first making pendingUris hold only that uri. On Android R and newer the user
 * must confirm a MediaStore delete request launched on the main thread, so the outcome stays open.
 * On older versions the file is deleted directly: success goes to handleDeletionSuccess, failure
 * sets mutableDeletionFailed.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import ee.evralor.garterio.features.cleaner.engine.utils.requestSinglePictureDeletion
import imagereader.ImageFileReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ScanReviewViewModel.deleteImage(uri: Uri) {
    pendingUris.clear()
    pendingUris.add(uri)

    val success = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val pendingIntent =
            MediaStore.createDeleteRequest(storageHelper.context!!.contentResolver, listOf(uri))
        // The user has to confirm the delete request; its result is not known here.
        CoroutineScope(Dispatchers.Main).launch {
            requestSinglePictureDeletion(pendingIntent)
        }
        null
    } else {
        ImageFileReader.deleteUris(storageHelper.context!!, listOf(uri))
    }

    // Null leaves pendingUris holding the uri for a later result.
    if (success == true) {
        Log.d("ScanReviewViewModel", "Successfully deleted image from storage, handling result: $uri")
        handleDeletionSuccess(listOf(uri), false)
    } else if (success == false) {
        Log.e("ScanReviewViewModel", "Failed to delete image from storage: $uri")
        mutableDeletionFailed.postValue(true)
        // On failure the uri is dropped, so no later result acts on it.
        pendingUris.clear()
    }
}
