/*
 * Returns a callback that hides the storage permission dialog and sets checkPermissionForRoute
 * back to null, undoing the cleaner value.
 */
package ee.evralor.garterio

import androidx.compose.runtime.MutableState

fun storagePermissionDismissAction(
    showStoragePermissionDialog: MutableState<Boolean>,
    checkPermissionForRoute: MutableState<String?>,
): () -> Unit = {
    showStoragePermissionDialog.value = false
    checkPermissionForRoute.value = null
}
