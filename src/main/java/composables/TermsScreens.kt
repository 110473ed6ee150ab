/*
 * Shows the terms screen: a warning icon, a title and a message, a text button that opens the
 * terms in a full-width dialog, and an agree button. Two local flags decide which dialog is shown,
 * and the actions set them. The view model's termsAccepted value, observed with false as its
 * start, drives a launched effect that receives onTermsAccepted. termsAcceptedScreen builds the
 * view model from the application context and settings repository, and displayFileText turns an
 * HTML asset into styled text.
 */
package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ee.evralor.garterio.R
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.features.terms.AgreeTermsAction
import ee.evralor.garterio.features.terms.AnalyticsAcceptAction
import ee.evralor.garterio.features.terms.AnalyticsDeclineAction
import ee.evralor.garterio.features.terms.AnalyticsDismissAction
import ee.evralor.garterio.features.terms.DismissTermsAction
import ee.evralor.garterio.features.terms.ShowTermsAction
import ee.evralor.garterio.features.terms.TermsAcceptedEffect
import ee.evralor.garterio.features.terms.TermsBody
import ee.evralor.garterio.features.terms.TermsIcons
import ee.evralor.garterio.features.terms.TermsTextButtonContent
import ee.evralor.garterio.features.terms.TermsViewModel
import ee.evralor.garterio.features.terms.TermsViewModelFactory
import app.ui.helpers.observeAsState

/** The terms screen and the texts it shows. */
object TermsScreens {

    /** The terms route: builds the terms view model and shows the terms screen. */
    @Composable
    fun termsAcceptedScreen(onTermsAccepted: () -> Unit) {
        // The application context is used, so the repository and factory hold no activity context.
        val context = LocalContext.current.applicationContext
        val factory = TermsViewModelFactory(SettingsRepoImpl(context), context)
        // viewModel calls the initializer only when no TermsViewModel exists yet in the current
        // store; later compositions get the existing instance, and the factory built there goes
        // unused.
        val viewModel: TermsViewModel = viewModel(factory = viewModelFactory { initializer { factory() } })
        termsScreen(viewModel, onTermsAccepted)
    }

    @Composable
    fun termsScreen(viewModel: TermsViewModel, onTermsAccepted: () -> Unit) {
        // Both flags start false and are remembered without keys, so they reset only if this
        // screen leaves composition.
        val showTermsState = remember { mutableStateOf(false) }
        val showAnalyticsConsentState = remember { mutableStateOf(false) }
        // Reads false until the view model's value first arrives.
        val areTermsAcceptedState = viewModel.termsAccepted.observeAsState(false)
        // The effect restarts each time the accepted value changes and receives the state object,
        // so it reads the current value.
        LaunchedEffect(areTermsAcceptedState.value, block = TermsAcceptedEffect(onTermsAccepted, areTermsAcceptedState))

        // safeDrawingPadding keeps the content clear of system bars and cutouts before the 24 dp
        // padding is added; spacedBy with CenterVertically centres the items with 16 dp gaps.
        Column(
            Modifier.fillMaxSize().safeDrawingPadding().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TermsIcons.WARNING_ICON()
            Text(stringResource(R.string.terms_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.terms_message), style = MaterialTheme.typography.bodyMedium)
            // The action is remembered once and holds the state object rather than its value, so
            // it still sets the current flag after recompositions.
            TextButton(remember { ShowTermsAction(showTermsState) }, content = TermsTextButtonContent.INSTANCE)
            // The agree action receives the consent flag, so it can open the consent dialog below.
            Button(remember { AgreeTermsAction(viewModel, showAnalyticsConsentState) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.terms_agree))
            }
        }

        // The consent dialog exists only while its flag is true; the accept, decline and dismiss
        // actions all receive that flag.
        if (showAnalyticsConsentState.value) {
            // Remembered once and called with true from the confirm button.
            val accept = remember { AnalyticsAcceptAction(viewModel, showAnalyticsConsentState) }
            AlertDialog(
                onDismissRequest = remember { AnalyticsDismissAction(viewModel, showAnalyticsConsentState) },
                confirmButton = { TextButton({ accept(true) }) { Text(stringResource(R.string.analytics_consent_accept)) } },
                dismissButton = {
                    TextButton(remember { AnalyticsDeclineAction(viewModel, showAnalyticsConsentState) }) {
                        Text(stringResource(R.string.analytics_consent_decline))
                    }
                },
                title = { Text(stringResource(R.string.analytics_consent_title)) },
                text = { Text(stringResource(R.string.analytics_consent_message)) },
            )
        }

        // usePlatformDefaultWidth set to false lets the terms body use more than the platform's
        // default dialog width.
        if (showTermsState.value) {
            Dialog(
                onDismissRequest = remember { DismissTermsAction(showTermsState) },
                properties = DialogProperties(usePlatformDefaultWidth = false),
            ) { TermsBody(showTermsState) }
        }
    }

    /** Shows an HTML file from the app's assets as text. */
    @Composable
    fun displayFileText(fileName: String) {
        val context = LocalContext.current
        // Read once for each fileName, then closed by use; a missing asset makes open throw an
        // IOException.
        val html = remember(fileName) { context.assets.open(fileName).bufferedReader().use { it.readText() } }
        // fromHtml turns the markup into an AnnotatedString with its styles, shown with 16 dp
        // padding.
        Text(AnnotatedString.fromHtml(html), Modifier.padding(16.dp))
    }

    @Composable
    fun termsTextContent() {
        Text(stringResource(R.string.terms_read_privacy_policy))
    }
}
