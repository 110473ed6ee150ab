/*
 * Hides the delete confirmation alert by writing false into the shared MutableState, so
 * composables that read it recompose without the alert.
 */
package ee.evralor.garterio.ui.screens.review

import androidx.compose.runtime.MutableState

class HideDeleteAlertAction(
    private val showDeletionConfirmationAlert: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke(): Unit {
        showDeletionConfirmationAlert.value = false
    }
}
