/*
 * Saves the chosen MatchPrecision as its enum constant name; for example, Average is stored as the
 * text "Average".
 */
package ee.evralor.garterio.features.settings

import ee.evralor.garterio.features.settings.data.MatchPrecision

internal class SaveMatchPrecisionAction(
    private val viewModel: SettingsViewModel,
    private val matchPrecision: MatchPrecision
) {
    suspend operator fun invoke() {
        viewModel.repository.writePreference("MATCH_PRECISION", matchPrecision.name)
    }
}
