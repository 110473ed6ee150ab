/*
 * Handles a restore result by rechecking pro status, then showing a result message for the same
 * value.
 */
package ee.evralor.garterio.features.settings

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class RestorePurchasesCallback(
    private val settingsViewModel: SettingsViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        Log.d("SettingsScreen", "Restore purchases callback: $value")
        settingsViewModel.checkProStatus()
        Log.d("SettingsViewModel", "notifyRestorePurchase: $value")
        // Launched in viewModelScope, so the message is cancelled if the view model is cleared
        // first.
        settingsViewModel.viewModelScope.launch {
            ShowResultMessage(settingsViewModel, value)()
        }
    }
}
