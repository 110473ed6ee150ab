/*
 * Handles the consent dialog's decline choice: it records analytics as disabled, accepts the
 * terms, and then hides the dialog through the shared state.
 */
package ee.evralor.garterio.features.terms

import android.util.Log
import androidx.compose.runtime.MutableState

class AnalyticsDeclineAction(
    private val viewModel: TermsViewModel,
    private val showAnalyticsConsentState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        Log.d("TermsScreen", "Analytics consent declined")
        viewModel.acceptAnalytics(false)
        viewModel.acceptTerms()
        showAnalyticsConsentState.value = false
    }
}
