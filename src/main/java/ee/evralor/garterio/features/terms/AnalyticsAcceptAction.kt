/*
 * Handles the consent dialog's accept choice: it records analytics as enabled, accepts the terms,
 * and then hides the dialog through the shared state.
 */
package ee.evralor.garterio.features.terms

import android.util.Log
import androidx.compose.runtime.MutableState

class AnalyticsAcceptAction(
    private val viewModel: TermsViewModel,
    private val showAnalyticsConsentState: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(consent: Boolean) {
        Log.d("TermsScreen", "Analytics consent accepted")
        viewModel.acceptAnalytics(true)
        viewModel.acceptTerms()
        showAnalyticsConsentState.value = false
    }
}
