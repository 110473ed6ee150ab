package ee.evralor.garterio.ui.components.dialogs

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.helpers.UiHelpers
import ee.evralor.garterio.R
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.ui.screens.dashboard.DashboardViewModelInitializer
import permissions.ScanResultsHolder
import unnamed.DashboardViewModel

/** App bars, dialogs and screen wrappers of the dashboard and the cleaner. */
object CleanerAppBars {
    /**
     * The dashboard route's screen: its view model, built once per back stack entry, and
     * UiHelpers.DashboardScreen with the two actions the route hands on.
     */
    @Composable
    fun PermissionLauncher(onDeepCleanerPressed: () -> Unit, onSettingsPressed: () -> Unit) {
        val context = LocalContext.current.applicationContext
        val dashboardVM: DashboardViewModel = viewModel(factory = viewModelFactory {
            initializer { DashboardViewModelInitializer(SettingsRepoImpl(context), context).invoke() }
        })
        UiHelpers.DashboardScreen(dashboardVM, onDeepCleanerPressed, onSettingsPressed)
    }

    /**
     * Asks for the storage permission that hasStoragePermission checks: READ_MEDIA_IMAGES from
     * API 33, read and write external storage below. [onConfirm] runs once it is granted,
     * [onDismiss] when it is denied; a permanent denial offers the app's settings page.
     */
    @Composable
    fun StoragePermissionDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        ScanResultsHolder.PermissionRequestDialog(
            permissions, stringResource(R.string.storage_permission_rationale),
            stringResource(R.string.storage_permission_denied_warning), onConfirm, onDismiss,
            OpenAppSettingsAction2(context), remember { SettingsRepoImpl(context.applicationContext) }
        )
    }
}
