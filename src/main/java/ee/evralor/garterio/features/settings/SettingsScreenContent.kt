/*
 * Draws the settings screen as one scrolling column and forwards each user change to a
 * SettingsViewModel setter or action. Four MutableState flags are shared with the caller: rows
 * only raise them, and the dialogs at the bottom of the column are drawn while a flag is true and
 * lowered again through the action objects they receive. Most shown values are snapshots passed to
 * the constructor, so they change only when the caller builds this again with new values. The
 * color match option is the one exception: it is observed from the view model, with the passed
 * value used until that source emits.
 */
package ee.evralor.garterio.features.settings

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.garterio.util.SettingOptionRow
import app.garterio.util.Uninstall
import dialog.AppCustomDialogs
import app.ui.helpers.UiHelpers
import app.util2.UiUtils
import ee.evralor.garterio.features.settings.data.ColorMatchOption
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision
import ee.evralor.garterio.features.settings.widget.ChoiceSettingItem
import ee.evralor.garterio.features.settings.widget.ConfirmDialog
import ee.evralor.garterio.features.settings.widget.TimeRangePickerDialogs.TimeRangePickerDialog
import ee.evralor.garterio.features.settings.widget.rows.SettingsRow
import ee.evralor.garterio.features.settings.widget.rows.SwitchRow
import ee.evralor.garterio.features.settings.widget.rows.ValueRow
import permission.PermissionRequester
import settings.SettingsScreen
import app.ui.helpers.observeAsState

class SettingsScreenContent(
    private val settingsViewModel: SettingsViewModel,
    private val comparisonTimeframe: ComparisonTimeframe,
    private val matchPrecision: MatchPrecision,
    private val colorMatchOption: ColorMatchOption,
    private val isProAlready: Boolean,
    private val reminderNotificationEnabled: Boolean,
    private val dndTimeState: String,
    private val isConsentSettingRequired: Boolean,
    private val analyticsAndPerformanceState: Boolean,
    private val userId: String?,
    private val showNotificationPermissionRequestDialog: Boolean,
    private val dndTimeStateList: List<String>,
    private val showClearCacheConfirmationDialog: MutableState<Boolean>,
    private val showPickerDialog: MutableState<Boolean>,
    private val showDeleteDataConfirmationDialog: MutableState<Boolean>,
    private val showTerms: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The padding comes before verticalScroll, so the insets stay fixed and only the content
        // inside them scrolls.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 20.dp, vertical = 10.dp)
                .verticalScroll(rememberScrollState())
        ) {
            SettingsScreen.PurchaseCard(settingsViewModel)
            Text(text = stringResource(2131820718), style = MaterialTheme.typography.displayMedium)
            // Each setting shows the snapshot it was given and hands the new choice to the
            // matching view model setter.
            ChoiceSettingItem(comparisonTimeframe) { settingsViewModel.setComparisonTimeframe(it) }
            HorizontalDivider()
            UiUtils.MatchPrecisionSetting(matchPrecision) { settingsViewModel.setMatchPrecision(it) }
            HorizontalDivider()
            // colorMatchOption is only the starting value here; later values come from
            // colorMatchOptionView.
            SettingOptionRow(settingsViewModel.colorMatchOptionView.observeAsState(colorMatchOption).value) {
                settingsViewModel.setColorMatch(it)
            }
            HorizontalDivider()
            // Only raises the flag; the clear-cache dialog itself is drawn by the check near the
            // end of the column.
            SettingsRow(stringResource(2131820638)) { showClearCacheConfirmationDialog.value = true }
            Spacer(Modifier.height(8.dp))
            // Banner is only shown to users without the pro version
            if (!isProAlready) {
                UiHelpers.AdBanner(adUnitResId = 2131820577, analyticsTag = "settings_screen_1")
            }
            // When the banner is skipped, the two 8.dp spacers still leave a 16.dp gap before the
            // next heading.
            Spacer(Modifier.height(8.dp))
            Text(text = stringResource(2131820925), style = MaterialTheme.typography.displayMedium)
            SwitchRow(stringResource(2131820979), reminderNotificationEnabled) {
                settingsViewModel.setPicCheckReminder(it)
            }
            HorizontalDivider(thickness = 1.dp, color = Color.LightGray)
            // Shows the stored quiet-time text; a tap opens the time range picker through
            // showPickerDialog.
            ValueRow(dndTimeState) { showPickerDialog.value = true }
            Spacer(Modifier.height(16.dp))
            Text(text = stringResource(2131820953), style = MaterialTheme.typography.displayMedium)
            // The divider sits inside the check, so hiding the consent row doesn't leave two
            // dividers in a row.
            if (isConsentSettingRequired) {
                SettingsRow(stringResource(2131820822)) { settingsViewModel.manageConsent() }
                HorizontalDivider()
            }
            SwitchRow(stringResource(2131820591), analyticsAndPerformanceState) {
                settingsViewModel.setAnalyticsAndPerformance(it)
            }
            HorizontalDivider()
            SettingsRow(stringResource(2131820686)) { showDeleteDataConfirmationDialog.value = true }
            HorizontalDivider()
            SettingsRow(stringResource(2131820954)) { showTerms.value = true }
            HorizontalDivider()
            // With no user ID there is no button; a tap asks the view model to copy the ID.
            if (userId != null) {
                TextButton({ settingsViewModel.copyUserId() }) { UserIdText(userId)() }
            }
            // The log line runs on every composition while this flag stays true, not just once.
            if (showNotificationPermissionRequestDialog) {
                Log.i("SettingsScreen", "Rendering notification permission request dialog")
                PermissionRequester.RequestPermission(
                    settingsViewModel.repository,
                    { settingsViewModel.onNotificationPermissionConfirmed() },
                    { settingsViewModel.dismissNotificationPermissionDialog() }
                )
            }
            // Both actions are given the same MutableState that controls whether this dialog is
            // drawn.
            if (showDeleteDataConfirmationDialog.value) {
                ConfirmDialog(
                    onDismissRequest = HideDeleteDataDialogAction(showDeleteDataConfirmationDialog),
                    onPositiveClick = DeleteDataConfirmAction(settingsViewModel, showDeleteDataConfirmationDialog)
                )
            }
            if (showClearCacheConfirmationDialog.value) {
                val title = stringResource(2131820597)
                // Leading and trailing whitespace in the resource text is trimmed before it is
                // shown.
                val message = stringResource(2131820639).trim()
                val icon = Uninstall
                val confirmText = stringResource(2131820677)
                val dismissText = stringResource(2131820624)
                AppCustomDialogs.AppCustomDialog(
                    title = title,
                    description = message,
                    positiveButtonText = confirmText,
                    iconImageVector = icon,
                    negativeButtonText = dismissText,
                    onPositiveClick = { ClearCacheConfirmAction(settingsViewModel, showClearCacheConfirmationDialog)(true) },
                    onDismissRequest = HideClearCacheDialogAction(showClearCacheConfirmationDialog),
                    onNegativeClick = HideClearCacheDialogAction(showClearCacheConfirmationDialog),
                    gaTag = "ClearCache"
                )
            }
            if (showPickerDialog.value) {
                // dndTimeStateList must hold at least two entries, start at index 0 and end at
                // index 1; a shorter list throws IndexOutOfBoundsException here. The two-string
                // callback stores the chosen range, and the other callback lowers
                // showPickerDialog.
                TimeRangePickerDialog(
                    dndTimeStateList.get(0),
                    dndTimeStateList.get(1),
                    { start: String, end: String -> settingsViewModel.setDndTime(start, end) },
                    { showPickerDialog.value = false }
                )
            }
        }
    }
}
