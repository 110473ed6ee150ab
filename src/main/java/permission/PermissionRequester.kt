package permission

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import ee.evralor.garterio.features.settings.repo.SettingsStore

object PermissionRequester {
    /**
     * Asks the system for the notification permission when shown: a grant reports
     * onPermissionGiven, a refusal onPermissionDenied. The request is recorded in the store.
     */
    @Composable
    fun RequestPermission(settingsRepo: SettingsStore, onPermissionGiven: () -> Unit, onPermissionDenied: () -> Unit) {
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onPermissionGiven() else onPermissionDenied()
        }
        LaunchedEffect(Unit) {
            settingsRepo.setPermissionRequested(Manifest.permission.POST_NOTIFICATIONS)
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
