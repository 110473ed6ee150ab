/*
 * Handles dismissal of the consent dialog. It hides the dialog first, then treats the dismissal
 * like a decline and accepts the terms.
 */
package ee.evralor.garterio.features.terms

import android.util.Log
import androidx.compose.runtime.MutableState

class AnalyticsDismissAction(
    private val viewModel: TermsViewModel,
    private val showAnalyticsConsentState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        Log.d("TermsScreen", "Analytics consent dismissed")
        showAnalyticsConsentState.value = false
        viewModel.acceptAnalytics(false)
        viewModel.acceptTerms()
    }
}
