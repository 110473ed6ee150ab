package ee.evralor.garterio.ui.components.dialogs

import android.Manifest
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.util2.UiUtils
import ee.evralor.garterio.ui.screens.cleaner.components.CleanerIconContent
import ee.evralor.garterio.ui.screens.cleaner.components.ConfirmFavoritesAction
import ee.evralor.garterio.ui.screens.cleaner.components.DismissConfirmationDialogAction
import ee.evralor.garterio.ui.screens.cleaner.components.SelectAllCheckIcon
import ee.evralor.garterio.ui.screens.cleaner.components.ShowConfirmationDialogAction
import ee.evralor.garterio.ui.screens.cleaner.components.TopAppBarSelectionContent
import scanstate.CleanerState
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
import permissions.PermissionDialogs
import unnamed.DashboardViewModel

/** App bars, dialogs and screen wrappers of the dashboard and the cleaner. */
object CleanerAppBars {
    /**
     * The dashboard route's screen: its view model, built once per back stack entry, and
     * UiHelpers.DashboardScreen with the two actions the route hands on.
     */
    @Composable
    fun DashboardRoute(onDeepCleanerPressed: () -> Unit, onSettingsPressed: () -> Unit) {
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
        PermissionDialogs.PermissionRequestDialog(
            permissions, stringResource(R.string.storage_permission_rationale),
            stringResource(R.string.storage_permission_denied_warning), onConfirm, onDismiss,
            StoragePermissionSettingsAction(context), remember { SettingsRepoImpl(context.applicationContext) }
        )
    }

    /**
     * The cleaner's top bar: back, the title with the elapsed time under it, and once the groups
     * are shown (Completed) the selection actions.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CleanerTopBar(
        state: CleanerState?,
        elapsedTime: String?,
        onBackClick: () -> Unit,
        onToggleSelectClick: () -> Unit,
        onAddToFavoritesClick: () -> Unit,
        isSelectedAll: Boolean,
        headerTitle: String,
    ) {
        val showAddToFavoritesConfirmation = remember { mutableStateOf(false) }
        TopAppBar(
            title = {
                Column {
                    Text(headerTitle)
                    if (elapsedTime != null) Text(elapsedTime, style = MaterialTheme.typography.labelMedium)
                }
            },
            navigationIcon = {
                IconButton(onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back)) }
            },
            actions = {
                if (state == CleanerState.Completed) {
                    TopAppBarSelectionContent(onToggleSelectClick, onAddToFavoritesClick, isSelectedAll, showAddToFavoritesConfirmation)(this)
                }
            },
        )
    }

    /**
     * Keep the selection as favourites (after the favourites question) and select or deselect all.
     */
    @Composable
    fun SelectionActions(
        onToggleSelectClick: () -> Unit,
        onAddToFavoritesClick: () -> Unit,
        isSelectedAll: Boolean,
        showConfirmationDialog: MutableState<Boolean>,
    ) {
        IconButton(ShowConfirmationDialogAction(showConfirmationDialog)) { CleanerIconContent.IconOnly() }
        IconButton(onToggleSelectClick) { SelectAllCheckIcon(isSelectedAll)() }
        if (showConfirmationDialog.value) {
            UiUtils.AddToFavoritesDialog(
                DismissConfirmationDialogAction(showConfirmationDialog),
                ConfirmFavoritesAction(onAddToFavoritesClick, showConfirmationDialog)
            )
        }
    }
}
