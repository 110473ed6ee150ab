/*
 * Handles the agree button. It logs the click, then launches a coroutine in the view model's scope
 * that checks whether analytics is enabled. If it is not, the coroutine raises the analytics
 * consent dialog through the shared state; otherwise it accepts the terms directly.
 */
package ee.evralor.garterio.features.terms

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AgreeTermsAction(
    private val viewModel: TermsViewModel,
    private val showAnalyticsConsentState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        Log.d("TermsScreen", "Agree button clicked")
        // The check runs in viewModelScope, so it is cancelled with the view model and not with
        // the composition.
        viewModel.viewModelScope.launch(block = CheckAnalyticsConsentTask(viewModel, showAnalyticsConsentState))
    }
}

/** Accepts the terms directly, or asks for analytics consent first when analytics is not enabled. */
class CheckAnalyticsConsentTask(
    private val viewModel: TermsViewModel,
    private val showAnalyticsConsentState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.isAnalyticsEnabled()) {
            showAnalyticsConsentState.value = true
        } else {
            viewModel.acceptTerms()
        }
    }
}
