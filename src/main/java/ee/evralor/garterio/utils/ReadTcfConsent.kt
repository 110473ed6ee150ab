package ee.evralor.garterio.utils

import android.content.Context
import android.util.Log

/**
 * Get the consent status from the consent string.
 *
 * @return true if the 10th purpose consent is given, false if not,
 * null if the consent string is too short or empty.
 */
internal fun ConsentUtils.readTcfConsent(): Boolean? {
    val prefs = context.getSharedPreferences(
        "ee.evralor.garterio_preferences",
        Context.MODE_PRIVATE
    )
    // A missing key and a stored null both become "", and the length check then rejects it.
    val tcString = prefs.getString("IABTCF_PurposeConsents", "") ?: ""

    // Index 9 must exist. For example, "1111111110" has 10 characters and gives false, while "111"
    // gives null.
    if (tcString.length < 10) {
        Log.w("ConsentUtils", "TCF consent string is too short or empty.")
        return null
    }

    // Check the 10th character (index 9)
    val analyticsConsented = tcString.length >= 10 && tcString[9] == '1'
    return analyticsConsented
}
