/*
 * Records a do-not-disturb window by joining the two times into one display string in
 * dndTimeState. It then passes the times separately to SaveDndScheduleAction on the IO dispatcher.
 */
package ee.evralor.garterio.features.settings

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SetDndTimeAction(private val settingsViewModel: SettingsViewModel) : (String, String) -> Unit {
    override fun invoke(startTime: String, endTime: String) {
        Log.d("SettingsViewModel", "setDndTime: $startTime - $endTime")
        // For example, "22:00" and "07:00" become "22:00 - 07:00"; neither string is checked or
        // parsed here.
        settingsViewModel.dndTimeState.value = "$startTime - $endTime"
        settingsViewModel.viewModelScope.launch(Dispatchers.IO) {
            SaveDndScheduleAction(settingsViewModel, startTime, endTime)()
        }
    }
}
