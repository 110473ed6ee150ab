/*
 * Stores an int under the key in the settings preferences, replacing any earlier value for that
 * key.
 */
package ee.evralor.garterio.features.settings.data

import android.content.Context
import ee.evralor.garterio.features.settings.data.SettingsPreferences.getPreferences

suspend fun writeIntPreference(context: Context, key: String, value: Int) {
        val editor = getPreferences(context).edit()
        editor.putInt(key, value)
        editor.apply()
    }
