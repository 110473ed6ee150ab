/*
 * Reads a boolean from the settings preferences, or the default if the key is missing; it runs on
 * the caller's dispatcher.
 */
package ee.evralor.garterio.features.settings.data

import android.content.Context
import ee.evralor.garterio.features.settings.data.SettingsPreferences.getPreferences

suspend fun readBooleanPreference(context: Context, key: String, default: Boolean): Boolean {
        return getPreferences(context).getBoolean(key, default)
    }
