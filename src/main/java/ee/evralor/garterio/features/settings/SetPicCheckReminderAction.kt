/*
 * Logs the reminder toggle and forwards it unchanged to the view model's setNotificationState;
 * nothing is saved or launched here.
 */
package ee.evralor.garterio.features.settings

import android.util.Log

internal class SetPicCheckReminderAction(private val settingsViewModel: SettingsViewModel) :
    (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        Log.i("SettingsScreen", "setPicCheckReminderNotification: $enabled")
        settingsViewModel.setNotificationState(enabled)
    }
}
