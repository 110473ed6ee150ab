/*
 * Stores the analytics performance choice, and initializes the view model's ads consent manager
 * only when the choice is enabled.
 */
package ee.evralor.garterio.features.settings

internal class SaveAnalyticsSettingSuspend(private val viewModel: SettingsViewModel, private val value: Boolean) {

    suspend operator fun invoke() {
        viewModel.repository.setAnalyticsPerformance(value)
        if (value) {
            viewModel.adsConsentManager.initialize()
        }
    }
}
