/*
 * Reads the saved settings on a background coroutine in the view model's scope and posts each one
 * to its LiveData. The suspend call returns as soon as the job is launched, before any value is
 * loaded.
 */
package ee.evralor.garterio.features.settings

import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LaunchLoadSettings(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke() {
        // This block runs on an IO thread, so every value has to go out through postValue rather
        // than setValue, and the job is cancelled along with the view model.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val reminderEnabled = viewModel.repository.readPreference("JUNK_FILES", false)
            viewModel.notificationState.postValue(reminderEnabled)
            val analyticsEnabled = viewModel.repository.readPreference("ANALYTICS_PERFORMANCE", false)
            viewModel.analyticsState.postValue(analyticsEnabled)
            val context = viewModel.contextProvider()
            // Without the notification permission the junk files toggle is shown as off
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                // This is posted after the stored value, so on Android 13 and later without the
                // grant the toggle ends up off even when JUNK_FILES is true.
                viewModel.notificationState.postValue(false)
            }

            // Empty stored times fall back to defaults; for example, with both unset the posted
            // text is "22:00 - 08:00".
            val start = viewModel.repository.readPreference("DND_START", "").ifEmpty { "22:00" }
            val end = viewModel.repository.readPreference("DND_END", "").ifEmpty { "08:00" }
            viewModel.dndTimeState.postValue("$start - $end")

            val savedTf = viewModel.repository.getComparisonTimeframe()
            viewModel.comparisonTimeframe.postValue(savedTf)
            val savedColorOption = viewModel.repository.getColorMatchOption()
            viewModel.colorMatchOption.postValue(savedColorOption)

            val savedMatchPrecision = viewModel.repository.getMatchPrecision()
            viewModel.matchPrecision.postValue(savedMatchPrecision)

            viewModel.checkProStatus()
        }
    }
}
