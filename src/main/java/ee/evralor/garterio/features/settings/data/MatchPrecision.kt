package ee.evralor.garterio.features.settings.data

import ee.evralor.garterio.R

/** The share of the 512 signature characters that must agree for two pictures to match. */
enum class MatchPrecision(val precision: Double, val titleRes: Int, val descriptionRes: Int) {
    Poor(0.8, R.string.match_precision_poor, R.string.match_precision_poor_description),
    Average(0.9, R.string.match_precision_average, R.string.match_precision_average_description),
    Precise(0.95, R.string.match_precision_precise, R.string.match_precision_precise_description),
}
