/*
 * Applies a chosen match precision. It writes the value to the view model's matchPrecision state
 * first. Then it saves it through SaveMatchPrecisionAction on the IO dispatcher, inside the view
 * model's scope.
 */
package ee.evralor.garterio.features.settings

import android.util.Log
import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.features.settings.data.MatchPrecision
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SetMatchPrecisionAction(private val settingsViewModel: SettingsViewModel) :
    (MatchPrecision) -> Unit {
    override fun invoke(precision: MatchPrecision) {
        Log.d("SettingsViewModel", "setMatchPrecisionOption: $precision")
        settingsViewModel.matchPrecision.value = precision
        // Each call launches its own save, so the state is already updated even if the save fails.
        settingsViewModel.viewModelScope.launch(Dispatchers.IO) {
            SaveMatchPrecisionAction(settingsViewModel, precision)()
        }
    }
}
