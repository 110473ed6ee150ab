/*
 * Stores a string in the settings preferences; getStringPreference reads it back and returns the
 * given default when the key is missing.
 */
package ee.evralor.garterio.features.settings.data

import android.content.Context
import ee.evralor.garterio.features.settings.data.SettingsPreferences.getPreferences

suspend fun writeStringPreference(context: Context, key: String, value: String) {
        val editor = getPreferences(context).edit()
        editor.putString(key, value)
        editor.apply()
    }
