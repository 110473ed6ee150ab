/*
 * Dismisses the notification-permission dialog state by setting the view model's permissionDenied
 * flag back to false.
 */
package ee.evralor.garterio.features.settings

import android.util.Log

internal class DismissNotificationDialogAction(private val settingsViewModel: SettingsViewModel) :
    () -> Unit {
    override fun invoke() {
        Log.i("SettingsViewModel", "dismissNotificationPermissionDialog")
        settingsViewModel.permissionDenied.value = false
    }
}
