/*
 * Opens the confirmation dialog by setting the shared flag that the dismiss and confirm actions
 * clear.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.runtime.MutableState

internal class ShowConfirmationDialogAction(private val showConfirmationDialog: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        showConfirmationDialog.value = true
    }
}
