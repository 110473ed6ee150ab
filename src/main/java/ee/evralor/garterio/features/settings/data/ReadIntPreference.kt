/*
 * Reads an int from the settings preferences, or the default if the key is missing.
 */
package ee.evralor.garterio.features.settings.data

import android.content.Context
import ee.evralor.garterio.features.settings.data.SettingsPreferences.getPreferences

suspend fun readIntPreference(context: Context, key: String, default: Int): Int {
        return getPreferences(context).getInt(key, default)
    }
