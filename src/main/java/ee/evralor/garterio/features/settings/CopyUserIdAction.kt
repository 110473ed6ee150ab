/*
 * Copies the view model's current user ID to the system clipboard as plain text, then launches a
 * coroutine in the view model's scope to show a copied message.
 */
package ee.evralor.garterio.features.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CopyUserIdAction(
    private val settingsViewModel: SettingsViewModel
) : () -> Unit {
    override fun invoke() {
        Log.i("SettingsViewModel", "Copying user ID to clipboard")

        val userId = settingsViewModel.userIdState.value
        // A null ID skips both the copy and the message, leaving only the log line above.
        if (userId != null) {
            // A failed clipboard lookup is logged, not thrown.
            try {
                val context = settingsViewModel.contextProvider()
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("User ID", userId)
                clipboard.setPrimaryClip(clip)
                // The message is launched only after setPrimaryClip returns without throwing, and
                // is cancelled along with the view model's scope.
                settingsViewModel.viewModelScope.launch { ShowUserIdCopiedMessage(settingsViewModel)() }
            } catch (e: Exception) {
                Log.e("SettingsViewModel", "Error copying user ID to clipboard", e)
            }
        }
    }
}
