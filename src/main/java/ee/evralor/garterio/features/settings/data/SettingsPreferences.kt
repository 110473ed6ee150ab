/*
 * Opens one private SharedPreferences file, which the read and write helpers in this package reach
 * through getPreferences. Only string reads switch to the IO dispatcher.
 */
package ee.evralor.garterio.features.settings.data

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SettingsPreferences {
    private const val PREFERENCES_NAME: String = "SHARED_PREFERENCE"

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    suspend fun getStringPreference(
        context: Context,
        keyName: String,
        defaultValue: String
    ): String = withContext(Dispatchers.IO) {
        // getString is declared nullable, so the elvis operator makes a null come back as the
        // default.
        getPreferences(context).getString(keyName, defaultValue) ?: defaultValue
    }
}
