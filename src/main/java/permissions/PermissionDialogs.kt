/*
 * Drives a runtime permission request from Compose, with two follow-up dialogs. Each permission
 * gets an Accompanist PermissionState, and three flags are derived from those states on every
 * recomposition. A LaunchedEffect keyed on localKey hands the flags and both dialog switches to
 * PermissionRequestEffect. An ON_RESUME observer calls RetryPermissionRequest, which holds
 * localKey, the effect's only key, and permissionRequestLaunched. The rationale dialog and the
 * permanently-denied dialog each show while their own flag is true, and every button goes through
 * a helper that holds that flag.
 */
package permissions

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import ee.evralor.garterio.R
import ee.evralor.garterio.features.settings.repo.SettingsStore
import ee.evralor.garterio.ui.components.LifecycleObserverEffect
import ee.evralor.garterio.ui.components.PermanentlyDeniedConfirm
import ee.evralor.garterio.ui.components.PermanentlyDeniedDismissAction
import ee.evralor.garterio.ui.components.PermissionRationaleConfirm
import ee.evralor.garterio.ui.components.PermissionRequestEffect
import ee.evralor.garterio.ui.components.PermissionStateChangeCallback
import ee.evralor.garterio.ui.components.RationaleDismissAction
import ee.evralor.garterio.ui.components.RetryPermissionRequest

object PermissionDialogs {
    /**
     * Requests [permissions] once each (PermissionRequestEffect), explains them with
     * [rationaleMessage] when Android asks for a rationale, and shows [warningText] with a way
     * to the app's settings once they are denied for good.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun PermissionRequestDialog(
        permissions: List<String>,
        rationaleMessage: String,
        warningText: String,
        onPermissionsGiven: () -> Unit,
        onAllPermissionsDenied: () -> Unit,
        onPermanentlyDeniedPositiveAnswer: () -> Unit,
        settingsRepo: SettingsStore,
    ) {
        // remember keeps these four states across recompositions. They are handed to the effect
        // and retry helpers rather than changed in this function.
        val permissionRequestLaunched = remember { mutableStateOf(false) }
        // This is the only key of the LaunchedEffect below: a new value cancels the running block
        // and starts a fresh one.
        val localKey = remember { mutableIntStateOf(0) }
        val showRationaleDialog = remember { mutableStateOf(false) }
        val showPermanentlyDeniedDialog = remember { mutableStateOf(false) }
        // rememberPermissionState is called once per list entry, in order. The permissions list
        // should keep the same size and order between recompositions, or the remembered states
        // shift to other permissions.
        val permissionsState = permissions.map {
            rememberPermissionState(it, PermissionStateChangeCallback(it, onAllPermissionsDenied, settingsRepo))
        }
        // all() on an empty list is true, so with no permissions everything counts as granted.
        // any() on the same empty list gives false.
        val allPermissionsGranted = permissionsState.all { it.status.isGranted }
        // This is true as soon as one permission wants a rationale, even when the others are
        // already granted.
        val shouldShowRationale = permissionsState.any { it.status.shouldShowRationale }
        // Asked before, still denied and no rationale wanted: Android shows no request any more.
        val isAnyPermissionDeniedPermanently = permissionsState.any {
            settingsRepo.isPermissionRequested(it.permission) && !it.status.isGranted && !it.status.shouldShowRationale
        }
        // The block is built from the values of the composition in which the effect launches. With
        // localKey as the only key, later changes to the flags do not restart it; only a change of
        // localKey does.
        LaunchedEffect(
            localKey.intValue,
            block = PermissionRequestEffect(
                permissionsState, shouldShowRationale, permissions, isAnyPermissionDeniedPermanently,
                allPermissionsGranted, onPermissionsGiven, permissionRequestLaunched, localKey, settingsRepo,
                showRationaleDialog, showPermanentlyDeniedDialog
            )
        )
        // Back from the system request (or the settings page), the check runs again.
        val lifecycleOwner = LocalLifecycleOwner.current
        // retry and resumeObserver are rebuilt on every recomposition, but the DisposableEffect
        // keeps the ones from its first run until lifecycleOwner changes.
        val retry = RetryPermissionRequest(localKey, permissionRequestLaunched)
        val resumeObserver = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) retry() }
        // Keyed on lifecycleOwner: a different owner disposes the old effect and builds a new one.
        DisposableEffect(lifecycleOwner, LifecycleObserverEffect(lifecycleOwner, resumeObserver))
        // The two dialog flags are independent, so both dialogs can be drawn at once, the
        // rationale dialog first.
        if (showRationaleDialog.value) {
            // An outside tap and Cancel use the same RationaleDismissAction with
            // onAllPermissionsDenied, so both paths end alike.
            AlertDialog(
                onDismissRequest = RationaleDismissAction(onAllPermissionsDenied, showRationaleDialog),
                confirmButton = {
                    val onConfirm = PermissionRationaleConfirm(showRationaleDialog, permissionsState)
                    TextButton({ onConfirm(true) }) { Text(stringResource(R.string.permission_allow)) }
                },
                dismissButton = {
                    TextButton(RationaleDismissAction(onAllPermissionsDenied, showRationaleDialog)) {
                        Text(stringResource(R.string.permission_cancel))
                    }
                },
                text = { Text(rationaleMessage) },
            )
        }
        if (showPermanentlyDeniedDialog.value) {
            // An outside tap and Cancel both go to onAllPermissionsDenied through
            // PermanentlyDeniedDismissAction. Only the confirm button reaches
            // onPermanentlyDeniedPositiveAnswer.
            AlertDialog(
                onDismissRequest = PermanentlyDeniedDismissAction(onAllPermissionsDenied, showPermanentlyDeniedDialog),
                confirmButton = {
                    val onConfirm = PermanentlyDeniedConfirm(onPermanentlyDeniedPositiveAnswer, showPermanentlyDeniedDialog)
                    TextButton({ onConfirm(true) }) { Text(stringResource(R.string.permission_open_settings)) }
                },
                dismissButton = {
                    TextButton(PermanentlyDeniedDismissAction(onAllPermissionsDenied, showPermanentlyDeniedDialog)) {
                        Text(stringResource(R.string.permission_cancel))
                    }
                },
                text = { Text(warningText) },
            )
        }
    }
}
