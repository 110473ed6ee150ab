/*
 * Stores a long in the settings preferences; later reads see the new value at once, while apply()
 * finishes the disk write in the background.
 */
package ee.evralor.garterio.features.settings.data

import android.content.Context
import ee.evralor.garterio.features.settings.data.SettingsPreferences.getPreferences

suspend fun writeLongPreference(context: Context, key: String, value: Long) {
        val editor = getPreferences(context).edit()
        editor.putLong(key, value)
        editor.apply()
    }
