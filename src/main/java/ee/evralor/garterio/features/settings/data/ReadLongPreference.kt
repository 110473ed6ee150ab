/*
 * Reads a long from the settings preferences, or the default if the key is missing.
 */
package ee.evralor.garterio.features.settings.data

import android.content.Context
import ee.evralor.garterio.features.settings.data.SettingsPreferences.getPreferences

suspend fun readLongPreference(context: Context, key: String, default: Long): Long {
        return getPreferences(context).getLong(key, default)
    }
