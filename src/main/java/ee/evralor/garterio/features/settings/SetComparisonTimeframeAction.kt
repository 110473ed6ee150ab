/*
 * Applies a chosen comparison timeframe. It logs the timeframe and stores it in the view model's
 * comparisonTimeframe state, so the state changes before the save runs. It then persists the value
 * with SaveTimeframeSuspend on the IO dispatcher.
 */
package ee.evralor.garterio.features.settings

import android.util.Log
import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SetComparisonTimeframeAction(private val settingsViewModel: SettingsViewModel) :
    (ComparisonTimeframe) -> Unit {
    override fun invoke(timeframe: ComparisonTimeframe) {
        Log.d("SettingsViewModel", "setComparisonTimeframe: $timeframe")
        settingsViewModel.comparisonTimeframe.value = timeframe
        settingsViewModel.viewModelScope.launch(Dispatchers.IO) {
            SaveTimeframeSuspend(
                settingsViewModel,
                timeframe
            )()
        }
    }
}
