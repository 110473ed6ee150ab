package ee.evralor.garterio.features.settings.data

import ee.evralor.garterio.R

/**
 * How closely the average colours of two pictures must agree before they are compared: the most
 * any one RGB channel may differ. Off skips the colour check.
 */
enum class ColorMatchOption(val threshold: Int, val titleRes: Int, val descriptionRes: Int) {
    Off(255, R.string.color_match_off, R.string.color_match_off_description),
    Precise(15, R.string.color_match_precise, R.string.color_match_precise_description),
}
