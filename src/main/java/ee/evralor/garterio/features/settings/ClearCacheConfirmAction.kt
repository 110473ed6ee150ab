/*
 * Handles a confirmed clear-cache choice by starting ClearCacheSuspend on the IO dispatcher in the
 * view model's scope.
 */
package ee.evralor.garterio.features.settings

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ClearCacheConfirmAction(private val settingsViewModel: SettingsViewModel, private val showClearCacheConfirmationDialog: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        Log.i("SettingsViewModel", "Clear Cache Pressed")
        settingsViewModel.viewModelScope.launch(Dispatchers.IO) {
            ClearCacheSuspend(settingsViewModel)()
        }
        // The dialog closes right after the launch, so it is hidden while the clear may still be
        // running.
        showClearCacheConfirmationDialog.value = false
    }
}
