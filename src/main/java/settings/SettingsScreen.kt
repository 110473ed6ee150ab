/*
 * Builds the settings screen. Content takes the application context, wraps
 * SettingsViewModelFactory in a viewModelFactory initializer and passes the resulting view model
 * to SettingsContent. SettingsContent starts the load in an effect keyed on the view model, turns
 * each observed value into a plain one with a fallback, and passes them with four dialog flags to
 * SettingsScreenContent, whose result fills the Scaffold body. Of those flags, only the terms flag
 * is handled here, as a full-width dialog with a close button above a web view. PurchaseCard shows
 * its card only to users without pro, once purchase data has been found.
 */
package settings

import analytics.LocalAnalyticsUtil
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ee.evralor.garterio.features.settings.CheckPurchaseDataAction
import ee.evralor.garterio.features.settings.HideTermsAction
import ee.evralor.garterio.features.settings.LaunchLoadSettings
import ee.evralor.garterio.features.settings.PrivacyPolicyWebViewFactory
import ee.evralor.garterio.features.settings.SettingsCardContent
import ee.evralor.garterio.features.settings.TermsCloseIcon
import ee.evralor.garterio.features.settings.SettingsScreenContent
import ee.evralor.garterio.features.settings.SettingsTopBar
import ee.evralor.garterio.features.settings.SettingsViewModel
import ee.evralor.garterio.features.settings.SettingsViewModelFactory
import ee.evralor.garterio.features.settings.data.ColorMatchOption
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision
import ee.evralor.garterio.iap.PurchaseHelper
import ee.evralor.garterio.iap.PurchaseManager
import app.ui.helpers.observeAsState

/** The settings screen: the "settings" route shows it, and back returns to the dashboard. */
object SettingsScreen {

    /** The settings route: builds the settings view model and shows the screen. */
    @Composable
    fun Content(onBack: () -> Unit) {
        // The application context, not the activity's, goes to the factory.
        val context = LocalContext.current.applicationContext
        val factory = SettingsViewModelFactory(context)
        // viewModel returns the existing instance for this owner when there is one. The factory
        // built above is made anew on every recomposition, but the initializer calls it only when
        // the view model is first created.
        val settingsViewModel: SettingsViewModel = viewModel(factory = viewModelFactory { initializer { factory() } })
        SettingsContent(settingsViewModel, onBack)
    }

    /**
     * Loads the stored settings once, then shows the top bar and the rows with the values the
     * view model holds; each row's dialog flag lives here.
     */
    @Composable
    fun SettingsContent(settingsViewModel: SettingsViewModel, onBackPress: () -> Unit) {
        // Keyed on the view model, so the load runs once per instance and not on every
        // recomposition.
        LaunchedEffect(settingsViewModel) { LaunchLoadSettings(settingsViewModel)() }
        val showClearCacheConfirmationDialog = remember { mutableStateOf(false) }
        val showPickerDialog = remember { mutableStateOf(false) }
        val showDeleteDataConfirmationDialog = remember { mutableStateOf(false) }
        val showTerms = remember { mutableStateOf(false) }
        // The label falls back to "22:00 - 08:00" until a value arrives. Example: split(" - ")
        // turns "22:00 - 08:00" into ["22:00", "08:00"], while a string without " - " gives a
        // one-element list.
        val dndTimeState = settingsViewModel.dndTimeStateView.observeAsState("22:00 - 08:00").value
        // Every other value also falls back to a default until its view model value arrives, for
        // example SevenDays for the timeframe and Average for the precision.
        val content = SettingsScreenContent(
            settingsViewModel = settingsViewModel,
            comparisonTimeframe = settingsViewModel.comparisonTimeframeView.observeAsState(ComparisonTimeframe.SevenDays).value,
            matchPrecision = settingsViewModel.matchPrecisionView.observeAsState(MatchPrecision.Average).value,
            colorMatchOption = settingsViewModel.colorMatchOptionView.observeAsState(ColorMatchOption.Precise).value,
            isProAlready = settingsViewModel.purchaseStateView.observeAsState(false).value,
            reminderNotificationEnabled = settingsViewModel.notificationStateView.observeAsState(false).value,
            dndTimeState = dndTimeState,
            isConsentSettingRequired = settingsViewModel.consentSettingRequired.observeAsState(false).value,
            analyticsAndPerformanceState = settingsViewModel.analyticsStateView.observeAsState(false).value,
            userId = settingsViewModel.userIdStateView.observeAsState(null).value,
            showNotificationPermissionRequestDialog = settingsViewModel.permissionDeniedView.observeAsState(false).value,
            // The label reads "start - end"; the picker gets the two times.
            dndTimeStateList = dndTimeState.split(" - "),
            showClearCacheConfirmationDialog = showClearCacheConfirmationDialog,
            showPickerDialog = showPickerDialog,
            showDeleteDataConfirmationDialog = showDeleteDataConfirmationDialog,
            showTerms = showTerms,
        )
        // content is a function of the padding values that the Scaffold passes to its body.
        Scaffold(topBar = { SettingsTopBar(onBackPress)() }) { content(it) }
        if (showTerms.value) {
            // remember keeps one HideTermsAction while the dialog is open, and it is shared by the
            // dialog's dismiss and the close icon.
            val hideTerms = remember { HideTermsAction(showTerms) }
            // usePlatformDefaultWidth = false lets the dialog use the full screen width instead of
            // the platform's default dialog width.
            Dialog(hideTerms, DialogProperties(usePlatformDefaultWidth = false)) {
                Column(Modifier.fillMaxSize()) {
                    IconButton(hideTerms) { TermsCloseIcon() }
                    // AndroidView calls PrivacyPolicyWebViewFactory to create the view, which then
                    // fills the rest of the dialog.
                    AndroidView(PrivacyPolicyWebViewFactory, Modifier.fillMaxSize())
                }
            }
        }
    }

    /** The pro card at the top of the rows, shown to users without pro once the product is known. */
    @Composable
    fun PurchaseCard(settingsViewModel: SettingsViewModel) {
        val context = LocalContext.current
        val localAnalyticsUtil = LocalAnalyticsUtil.current
        // The cast expects the local purchase state to hold a PurchaseManager; any other type
        // throws ClassCastException.
        val purchaseManager = PurchaseHelper.purchaseState.current as PurchaseManager
        val isPurchaseDataAvailable = remember { mutableStateOf(false) }
        // Keyed on Unit, so the check runs once while the card stays composed. The flag starts
        // false, which hides the card until the check sets it.
        LaunchedEffect(Unit) { CheckPurchaseDataAction(purchaseManager, isPurchaseDataAvailable)() }
        // Example: without pro and with data available, the card shows; with pro owned, or with
        // the data not yet found, nothing is drawn.
        if (!settingsViewModel.purchaseStateView.observeAsState(false).value && isPurchaseDataAvailable.value) {
            Card(Modifier.fillMaxWidth()) { SettingsCardContent(context, localAnalyticsUtil, settingsViewModel)(this) }
        }
    }
}
