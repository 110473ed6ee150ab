/*
 * Deletes every selected entry across all groups, keeping one entry per uri path, and first
 * records their uris in pendingUris. Deletion runs on the IO dispatcher. The result, which may be
 * null, is handled on the main thread.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScanReviewViewModel.prepareDeletion() {
    val selectedEntries = allGroups
        .flatten()
        .filter { it.selected }
        .distinctBy { it.uri.path }
    val urisToDelete = selectedEntries.map { it.uri }

    Log.i("ScanReviewViewModel", "Preparing to delete items: $urisToDelete")

    // pendingUris holds only this run's uris.
    pendingUris.clear()
    pendingUris.addAll(urisToDelete)

    val success: Boolean? = withContext(Dispatchers.IO) { deleteUris(urisToDelete) }

    withContext(Dispatchers.Main) { handleDeletionResult(success, urisToDelete) }
}
