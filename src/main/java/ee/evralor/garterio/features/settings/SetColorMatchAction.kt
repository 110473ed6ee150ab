package ee.evralor.garterio.features.settings

import android.util.Log
import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.features.settings.data.ColorMatchOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SetColorMatchAction(private val settingsViewModel: SettingsViewModel) :
    (ColorMatchOption) -> Unit {
    override fun invoke(option: ColorMatchOption) {
        Log.d("SettingsViewModel", "setColorMatchOption: $option")
        // The chosen option is stored in colorMatchOption, then written on the IO dispatcher; a later
        // pick can race an earlier save.
        settingsViewModel.colorMatchOption.value = option
        settingsViewModel.viewModelScope.launch(Dispatchers.IO) {
            SaveColorMatchSuspend(
                settingsViewModel,
                option
            )()
        }
    }
}
