/*
 * Clears the view model's permission-denied flag first, then turns notifications on through
 * setNotificationState(true).
 */
package ee.evralor.garterio.features.settings

import android.util.Log

class NotificationPermissionGrantedAction(
    private val settingsViewModel: SettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        Log.i("SettingsViewModel", "dismissNotificationPermissionDialog")
        settingsViewModel.permissionDenied.value = false
        settingsViewModel.setNotificationState(true)
    }
}
