/*
 * Returns a callback that logs the grant, hides the storage permission dialog and sets
 * checkPermissionForRoute to cleaner rather than clearing it.
 */
package ee.evralor.garterio

import android.util.Log
import androidx.compose.runtime.MutableState

fun storagePermissionGrantedAction(
    showStoragePermissionDialog: MutableState<Boolean>,
    checkPermissionForRoute: MutableState<String?>,
): () -> Unit = {
    Log.d("NavGraph", "Storage permission granted")
    showStoragePermissionDialog.value = false
    checkPermissionForRoute.value = "cleaner"
}
