/*
 * Hides the confirmation dialog by clearing the shared flag that ShowConfirmationDialogAction
 * sets.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.runtime.MutableState

internal class DismissConfirmationDialogAction(private val showConfirmationDialog: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        showConfirmationDialog.value = false
    }
}
