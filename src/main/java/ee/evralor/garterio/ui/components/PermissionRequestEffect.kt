/*
 * Suspend effect body that picks which permission dialog to show, or reports success, and then
 * requests each permission not yet recorded in the settings store. The three Boolean inputs are
 * fixed when the object is built, so each run works from that snapshot. Dialogs are shown by
 * writing the shared MutableState flags, which the dialog handlers later clear. Once a request
 * goes out, permissionRequestLaunched blocks further runs until something resets it, as
 * RetryPermissionRequest does.
 */
package ee.evralor.garterio.ui.components

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale
import ee.evralor.garterio.features.settings.repo.SettingsStore
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPermissionsApi::class)
class PermissionRequestEffect(
    private val permissionsState: List<PermissionState>,
    private val shouldShowRationale: Boolean,
    private val permissions: List<String>,
    private val isAnyPermissionDeniedPermanently: Boolean,
    private val allPermissionsGranted: Boolean,
    private val onPermissionsGiven: () -> Unit,
    private val permissionRequestLaunched: MutableState<Boolean>,
    private val localKey: MutableIntState,
    private val settingsRepo: SettingsStore,
    private val showRationaleDialog: MutableState<Boolean>,
    private val showPermanentlyDeniedDialog: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to do while a permission request has already been launched.
        if (permissionRequestLaunched.value) return

        Log.d("PermissionRequestDialog", "Checking permissions - permissionState - $permissionsState, localKey - ${localKey.intValue}")

        // Only the first matching branch runs, so a rationale wins over a permanent denial, which
        // wins over a full grant; if none matches, no dialog flag or callback changes.
        when {
            shouldShowRationale -> {
                Log.d("PermissionRequestDialog", "Showing rationale dialog for permissions - $permissions")
                // Only permissions that were already requested before can need a rationale.
                showRationaleDialog.value = permissionsState.any {
                    settingsRepo.isPermissionRequested(it.permission) && it.status.shouldShowRationale
                }
            }

            isAnyPermissionDeniedPermanently -> {
                Log.d("PermissionRequestDialog", "Showing permanently denied dialog for permissions - $permissions")
                showPermanentlyDeniedDialog.value = true
            }

            allPermissionsGranted -> {
                Log.d("PermissionRequestDialog", "All permissions granted - $permissions")
                onPermissionsGiven()
            }
        }

        // Runs after whichever branch was taken: with A already recorded and B not, only B is
        // launched and recorded, and the launched flag stays true for later runs.
        permissionsState.forEach {
            if (!settingsRepo.isPermissionRequested(it.permission)) {
                permissionRequestLaunched.value = true
                // Throws IllegalStateException when the state has no launcher, before the
                // permission is marked as requested.
                it.launchPermissionRequest()
                settingsRepo.setPermissionRequested(it.permission)
            }
        }
    }
}
