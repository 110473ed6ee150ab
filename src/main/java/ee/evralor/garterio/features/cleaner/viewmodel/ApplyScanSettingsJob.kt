/*
 * Reads the stored precision and timeframe, picks looser values from them and passes those to
 * startComparison.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision

internal suspend fun CleanerViewModel.applyScanSettingsJob() {
    val currentPrecision = settingsRepository.getMatchPrecision()
    // Precise drops to Average; every other value, Average and Poor included, becomes Poor, so
    // Poor is the lowest it goes.
    val targetPrecision = if (currentPrecision == MatchPrecision.Precise) MatchPrecision.Average else MatchPrecision.Poor

    // If OneDay -> Go to SevenDays
    // Otherwise -> Go to AllTime
    val currentTime = settingsRepository.getComparisonTimeframe()
    val nextTimeframe = if (currentTime == ComparisonTimeframe.OneDay) {
        ComparisonTimeframe.SevenDays
    } else {
        ComparisonTimeframe.AllTime
    }
    startComparison(timeframe = nextTimeframe, precision = targetPrecision)
}
