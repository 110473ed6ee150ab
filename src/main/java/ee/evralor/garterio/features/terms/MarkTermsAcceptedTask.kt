package ee.evralor.garterio.features.terms

import kotlinx.coroutines.CoroutineScope

/** Persists the terms acceptance and publishes it to the view model state. */
class MarkTermsAcceptedTask(private val viewModel: TermsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The preference is written before termsAccepted flips, so its observers see true
        // only after the write call returns.
        viewModel.settingsRepo.writePreference("TERMS_OF_SERVICE_ACCEPTED", true)
        viewModel.termsAccepted.value = true
    }
}
