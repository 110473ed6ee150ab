package ee.evralor.garterio.features.settings

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ManageConsentAction(private val settingsViewModel: SettingsViewModel) :
    () -> Unit {
    override fun invoke() {
        Log.i("SettingsViewModel", "Manage Consent Pressed")
        // The consent form is not shown here; a ShowConsentFormEvent is published for a
        // collector to handle.
        settingsViewModel.viewModelScope.launch(Dispatchers.Default) {
            PublishEventSuspend()()
        }
    }
}
