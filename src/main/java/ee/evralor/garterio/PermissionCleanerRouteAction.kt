/*
 * Returns a callback that sets checkPermissionForRoute to cleaner; storagePermissionDismissAction
 * later resets it to null.
 */
package ee.evralor.garterio

import androidx.compose.runtime.MutableState

fun permissionCleanerRouteAction(
    checkPermissionForRoute: MutableState<String?>,
): () -> Unit = {
    checkPermissionForRoute.value = "cleaner"
}
