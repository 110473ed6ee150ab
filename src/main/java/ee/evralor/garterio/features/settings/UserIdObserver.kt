package ee.evralor.garterio.features.settings

import android.util.Log

/**
 * Logs each received user ID and publishes it through userIdState.
 */
class UserIdObserver(
    private val settingsViewModel: SettingsViewModel
) : Function1<String, Unit> {
    override fun invoke(userId: String) {
            Log.d("SettingsViewModel", "Firebase user ID: $userId")
            settingsViewModel.userIdState.setValue(userId)
        }
}
