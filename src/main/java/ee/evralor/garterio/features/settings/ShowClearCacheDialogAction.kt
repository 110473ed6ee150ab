/*
 * Opens the clear-cache confirmation by logging and setting the given dialog flag to true; nothing
 * is cleared here.
 */
package ee.evralor.garterio.features.settings

import android.util.Log
import androidx.compose.runtime.MutableState

internal class ShowClearCacheDialogAction(private val showClearCacheConfirmationDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        Log.d("SettingsScreen", "Clear Cache")
        showClearCacheConfirmationDialog.value = true
    }
}
