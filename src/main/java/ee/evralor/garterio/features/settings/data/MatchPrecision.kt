package ee.evralor.garterio.features.settings.data

import app.remoteconfig.RemoteConfigDefaults
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import ee.evralor.garterio.R

/** Each precision's Remote Config key for the share of the 512 signature characters that must agree. */
enum class MatchPrecision(private val percentKey: String, val titleRes: Int, val descriptionRes: Int) {
    Poor(RemoteConfigDefaults.MATCH_PRECISION_VALUE_POOR_PERCENT, R.string.match_precision_poor, R.string.match_precision_poor_description),
    Average(RemoteConfigDefaults.MATCH_PRECISION_VALUE_AVERAGE_PERCENT, R.string.match_precision_average, R.string.match_precision_average_description),
    Precise(RemoteConfigDefaults.MATCH_PRECISION_VALUE_PRECISE_PERCENT, R.string.match_precision_precise, R.string.match_precision_precise_description);

    /** The share for two pictures to match, as Remote Config gives it (the app sets its defaults). */
    val precision: Double get() = Firebase.remoteConfig.getDouble(percentKey)
}
