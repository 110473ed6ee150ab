/*
 * Writes the chosen comparison timeframe to the COMPARISON_TIMEFRAME preference as its enum
 * constant name, through the view model's repository.
 */
package ee.evralor.garterio.features.settings

import ee.evralor.garterio.features.settings.data.ComparisonTimeframe

internal class SaveTimeframeSuspend(
    private val viewModel: SettingsViewModel,
    private val timeframe: ComparisonTimeframe
) {
    suspend operator fun invoke() {
        viewModel.repository.writePreference("COMPARISON_TIMEFRAME", timeframe.name)
    }
}
