/*
 * Closes the clear-cache confirmation without clearing anything, by setting the given dialog flag
 * to false.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.MutableState

internal class HideClearCacheDialogAction(private val showClearCacheConfirmationDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showClearCacheConfirmationDialog.value = false
    }
}
