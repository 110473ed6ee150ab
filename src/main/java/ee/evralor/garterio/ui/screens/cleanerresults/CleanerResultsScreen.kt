/*
 * Lays out the freed amount and a finish button in a centered column. On top of that it shows the
 * review dialog, the notification dialog and the permission request whenever the view model's
 * observed states turn them on. Two effects keyed on Unit start once when the screen enters
 * composition: one runs AnalyticsCoroutine, and the other runs IsUserProCoroutine with the
 * isUserPro holder to update. A back press and the finish button both call onFinishClicked. Each
 * popup action class is built around the same view model.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

import analytics.LocalAnalyticsUtil
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.remoteconfig.RemoteConfigDefaults
import app.ui.helpers.UiHelpers
import app.util2.UiUtils
import ee.evralor.garterio.R
import ee.evralor.garterio.features.settings.repo.SettingsStore
import ee.evralor.garterio.ui.components.storageusage.StorageUsageUtils
import ee.evralor.garterio.ui.components.storageusage.StorageUtils
import permission.PermissionRequester
import app.ui.helpers.observeAsState

/**
 * What a cleaning freed, and the way back. The view model's states raise the review popup, the
 * reminder popup and the notification permission request; the result ad shows unless ads are off.
 */
@Composable
fun CleanerResultsScreen(
    amountCleaned: Long?,
    cleanerResultVM: CleanerResultViewModel,
    settingsRepo: SettingsStore,
    onFinishClicked: () -> Unit,
) {
    // This is read here because the effect body below is not composable and cannot read
    // composition locals itself.
    val analyticsUtil = LocalAnalyticsUtil.current
    // Counted as pro until the store answers, so the ad never flashes for those who turned it off.
    val isUserPro = remember { mutableStateOf(true) }
    // Keyed on Unit, so recomposition never restarts it.
    LaunchedEffect(Unit) { with(AnalyticsCoroutine(analyticsUtil, cleanerResultVM)) { invoke() } }
    // The coroutine gets the state holder itself, so the value it writes is what the ad check
    // below reads.
    LaunchedEffect(Unit) { with(IsUserProCoroutine(settingsRepo, isUserPro)) { invoke() } }
    BackHandler(onBack = onFinishClicked)
    // The default of true keeps the review dialog closed until the view model's state is first
    // observed.
    val reviewPopupHidden by cleanerResultVM.reviewPopupState.observeAsState(true)
    // Both popups default to false, so neither opens before its state reports.
    val notificationPopup by cleanerResultVM.notificationPopupState.observeAsState(false)
    val permissionPopup by cleanerResultVM.permissionPopupState.observeAsState(false)

    Column(
        Modifier.fillMaxSize().padding(16.dp),
        Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.cleaner_results_title), style = MaterialTheme.typography.headlineSmall)
        // A null amount is formatted the same as 0L.
        Text(stringResource(R.string.cleaner_results_space_freed, StorageUtils.formatFileSize((amountCleaned ?: 0L).toDouble())))
        // ResultAdSlot, and so its remote config lookup, is only composed for users who are not
        // pro.
        if (!isUserPro.value) ResultAdSlot()
        UiHelpers.AnalyticsTextButton(
            stringResource(R.string.cleaner_results_finish), onFinishClicked, Modifier.fillMaxWidth(), gaTag = "CleanerResultsFinish"
        )
    }
    // The state is inverted: the dialog shows only while reviewPopupHidden is false.
    if (!reviewPopupHidden) {
        UiUtils.ReviewDialogContent("CleanerResultsScreen", HideReviewPopupAction(cleanerResultVM))
    }
    if (notificationPopup) {
        // Tapping outside or pressing back goes through NotificationPopupLaterAction, which is
        // separate from the decline button's action.
        AlertDialog(
            onDismissRequest = NotificationPopupLaterAction(cleanerResultVM),
            confirmButton = {
                val onEnable = remember { JunkFilesEnabledAction(cleanerResultVM) }
                TextButton({ onEnable(true) }) { Text(stringResource(R.string.notification_setting_popup_enable)) }
            },
            dismissButton = {
                TextButton(NotificationPopupDeclineAction(cleanerResultVM)) {
                    Text(stringResource(R.string.notification_setting_popup_decline))
                }
            },
            icon = NotificationsIconComposable.instance,
            title = { Text(stringResource(R.string.notification_setting_popup_title)) },
            text = { Text(stringResource(R.string.notification_setting_popup_message)) },
        )
    }
    // The request is composed only while permissionPopup is true. JunkFilesEnableAction and
    // PermissionPopupDismissAction are passed as its two callbacks.
    if (permissionPopup) {
        PermissionRequester.RequestPermission(
            settingsRepo, JunkFilesEnableAction(cleanerResultVM), PermissionPopupDismissAction(cleanerResultVM)
        )
    }
}

/** The result screen's banner, when remote config's result_screen_ad_format asks for one. */
@Composable
fun ResultAdSlot() {
    // Remembered, so a later remote config change does not switch the format while this slot stays
    // composed.
    val adFormat = remember { RemoteConfigDefaults.fetchRemoteString(RemoteConfigDefaults.AD_FORMAT_RESULT) }
    // Any other format value leaves the slot empty.
    if (adFormat == "banner") {
        // Unlike the format, the size is fetched again on each recomposition.
        val adSize = StorageUsageUtils.adSizeFor(RemoteConfigDefaults.fetchRemoteString(RemoteConfigDefaults.RESULT_AD_SIZE))
        UiHelpers.AdBanner(Modifier.fillMaxWidth(), R.string.ad_id_banner_result, "result_screen", adSize)
    }
}
