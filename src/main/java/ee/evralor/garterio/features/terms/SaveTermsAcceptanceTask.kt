package ee.evralor.garterio.features.terms

import kotlinx.coroutines.CoroutineScope

/** Stores the analytics choice and initializes analytics when it was accepted. */
class SaveTermsAcceptanceTask(
    private val viewModel: TermsViewModel,
    private val accepted: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The choice is stored whether true or false; initialization runs only after storing, and
        // only for true.
        viewModel.settingsRepo.setAnalyticsEnabled(accepted)
        if (accepted) {
            viewModel.analyticsInitializer.initialize()
        }
    }
}
