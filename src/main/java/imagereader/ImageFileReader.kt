/*
 * Reads image entries from the Android MediaStore and deletes them. listImages and countImages
 * resolve the same images collection by API level and query it through the held Context's
 * ContentResolver. Permission or argument failures are logged and yield an empty or partial list,
 * or zero. From API 30 deleteImages hands a system delete request to requestSelectionDeletion on
 * the main dispatcher; below that, deleteUris deletes one URI at a time.
 */
package imagereader

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log

import media.ScannedFile

import ee.evralor.garterio.features.cleaner.engine.utils.requestSelectionDeletion

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageFileReader {
    /**
     * Every constructor sets it, but both query methods read it with !!, so assigning null later
     * makes them throw NullPointerException.
     */
    var context: Context? = null

    /**
     * Variants 1 and 3 keep the given Context; any other value stores context.applicationContext.
     */
    constructor(context: Context, variant: Int) {
        this.context = when (variant) {
            1, 3 -> context
            else -> context.applicationContext
        }
    }

    fun listImages(): ArrayList<ScannedFile> {
        Log.d(TAG, "Listing image files, API Level: ${Build.VERSION.SDK_INT}")
        val imageList = ArrayList<ScannedFile>()

        val volumeName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "external" else null

        // From API 29 query the "external" volume, falling back to the default collection
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // An IllegalArgumentException while resolving the volume URI is logged and replaced by
            // EXTERNAL_CONTENT_URI, so the query still runs.
            try {
                volumeName?.let { MediaStore.Images.Media.getContentUri(it) }
                    ?: MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "Illegal Argument Exception, falling back to EXTERNAL_CONTENT_URI", e)
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        // Each of these five columns is looked up with getColumnIndexOrThrow, so a provider
        // lacking one throws IllegalArgumentException before any row is read, and the method
        // returns an empty list.
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        )

        val sortOrder = "${MediaStore.Images.Media.DATE_TAKEN} DESC" // Newest first

        try {
            // A null cursor skips the block and yields an empty list; use closes the cursor even
            // when reading a row throws.
            context!!.contentResolver.query(collection, projection, null, null, sortOrder)
                ?.use { cursor ->
                    // Get column indices
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val nameColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                    val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                    val dateTakenColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
                    val bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

                    // Iterate through the cursor results
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        val name = cursor.getString(nameColumn)
                        val size =
                            cursor.getLong(sizeColumn) // Get size
                        val dateTaken = cursor.getLong(dateTakenColumn)
                        val bucketDisplayName = cursor.getString(bucketColumn)

                        // Construct the content URI for the image
                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                        )

                        Log.d(TAG, "Found image: $name with URI: $contentUri")

                        // Add the scanned file to the list
                        imageList.add(
                            ScannedFile(
                                uri = contentUri,
                                size = size,
                                mimeType = null,
                                lastModified = dateTaken,
                                isSdCard = null,
                                album = bucketDisplayName,
                            )
                        )
                    }
                }
        } catch (e: SecurityException) {
            Log.e(TAG, "Security exception occurred while querying MediaStore", e)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Illegal argument exception occurred while querying MediaStore", e)
        }
        Log.d(TAG, "Found ${imageList.size} images")
        return imageList
    }

    /**
     * Resolves the collection exactly as listImages does but projects only _ID and reads
     * Cursor.count without walking rows; a null cursor, SecurityException or
     * IllegalArgumentException all give 0.
     */
    fun countImages(): Int {
        Log.d(TAG, "Counting image files, API Level: ${Build.VERSION.SDK_INT}")
        val volumeName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "external" else null

        // From API 29 query the "external" volume, falling back to the default collection
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                volumeName?.let { MediaStore.Images.Media.getContentUri(it) }
                    ?: MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "Illegal Argument Exception, falling back to EXTERNAL_CONTENT_URI", e)
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        return try {
            val query = context!!.contentResolver.query(collection, arrayOf(MediaStore.Images.Media._ID), null, null, null) ?: return 0
            query.use { it.count }
        } catch (e: SecurityException) {
            // Handle security exception (e.g., lack of permissions)
            Log.e(TAG, "SecurityException when trying to count images", e)
            0
        } catch (e: IllegalArgumentException) {
            // Handle illegal argument exception (e.g., invalid URI or projection)
            Log.e(TAG, "IllegalArgumentException during query", e)
            0
        }
    }

    companion object {
        private const val TAG = "ImageFileReader"

        /**
         * The Boolean? result is null when a delete request was handed off on API 30+, false when
         * the list is empty there or the request fails, and otherwise the result of deleteUris.
         */
        @JvmStatic
        fun deleteImages(context: Context, uris: List<Uri>): Boolean? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (uris.isNotEmpty()) {
                    try {
                        // createDeleteRequest only builds a PendingIntent for the user to confirm;
                        // nothing is deleted at this point.
                        val pendingIntent = MediaStore.createDeleteRequest(context.contentResolver, uris)
                        // requestSelectionDeletion runs on the main thread after this method may
                        // have returned; the scope is not stored, so nothing here cancels it.
                        CoroutineScope(Dispatchers.Main).launch {
                            requestSelectionDeletion(pendingIntent)
                        }
                        // The outcome is not known yet
                        return null
                    } catch (e: Exception) {
                        // Any Exception from building the request or launching the coroutine lands
                        // here and is reported as false.
                        Log.e(TAG, "SecurityException when trying to delete images", e)
                        return false
                    }
                }
                Log.e(TAG, "No images to delete")
                return false
            }
            return deleteUris(context, uris)
        }

        /**
         * Tries every URI even after a failure and returns true only if each delete removed a row
         * without SecurityException; an empty list returns true. Three URIs where the second
         * deletes 0 rows give false, yet the other two are removed.
         */
        @JvmStatic
        fun deleteUris(context: Context, uris: List<Uri>): Boolean {
            var allSuccess = true

            for (uri in uris) {
                try {
                    val deletedRows = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Log.i(TAG, "Deleting image with MediaStore: $uri")
                        // parseId reads the last path segment as the id; a non-numeric segment
                        // throws NumberFormatException, which this loop does not catch, so it ends
                        // deleteUris.
                        val imageId = ContentUris.parseId(uri)
                        // From API 29 the row is deleted by _ID through a bound selection argument
                        // against EXTERNAL_CONTENT_URI, regardless of the authority or volume in
                        // the given URI.
                        val selection = "${MediaStore.Images.Media._ID} = ?"
                        val selectionArgs = arrayOf(imageId.toString())
                        Log.d(TAG, "Deleting image with ID: $imageId")
                        context.contentResolver.delete(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            selection,
                            selectionArgs
                        )
                    } else {
                        // For older versions, delete by the URI directly
                        Log.i(TAG, "Deleting image with direct URI: $uri")
                        context.contentResolver.delete(uri, null, null)
                    }

                    if (deletedRows == 0) {
                        Log.e(TAG, "Failed to delete $uri - may not exist or lack permission")
                        allSuccess = false
                    } else {
                        Log.i(TAG, "Successfully deleted $uri")
                    }
                } catch (e: SecurityException) {
                    Log.e(TAG, "SecurityException when trying to delete $uri", e)
                    allSuccess = false
                }
            }
            return allSuccess
        }
    }
}
