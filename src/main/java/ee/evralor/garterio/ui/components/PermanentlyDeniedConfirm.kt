/*
 * Confirm handler for the permanently-denied dialog: runs the positive-answer callback, then hides
 * the dialog; the Boolean argument is ignored.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.runtime.MutableState

class PermanentlyDeniedConfirm(
    private val onPermanentlyDeniedPositiveAnswer: () -> Unit,
    private val showPermanentlyDeniedDialog: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        onPermanentlyDeniedPositiveAnswer()
        showPermanentlyDeniedDialog.value = false
    }
}
