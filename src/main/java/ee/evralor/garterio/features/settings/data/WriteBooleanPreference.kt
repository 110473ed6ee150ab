/*
 * Stores a boolean in the settings preferences; apply() writes to disk in the background, so the
 * call returns before the disk write finishes.
 */
package ee.evralor.garterio.features.settings.data

import android.content.Context
import ee.evralor.garterio.features.settings.data.SettingsPreferences.getPreferences

suspend fun writeBooleanPreference(context: Context, key: String, value: Boolean) {
        val editor = getPreferences(context).edit()
        editor.putBoolean(key, value)
        editor.apply()
    }
