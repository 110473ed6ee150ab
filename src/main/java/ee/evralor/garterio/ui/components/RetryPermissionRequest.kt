package ee.evralor.garterio.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Bumps [localKey] to re-run the permission check and allows a new request.
 */
class RetryPermissionRequest(
    private val localKey: MutableIntState,
    private val permissionRequestLaunched: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Changing the key value is what re-triggers the check. Clearing the flag lets a new
        // request launch.
        localKey.intValue = localKey.intValue + 1
        // The state is written only when the flag is set.
        if (permissionRequestLaunched.value) {
            permissionRequestLaunched.value = false
        }
    }
}
