/*
 * Ignores checked, runs the favorites callback and then hides the dialog; if the callback throws,
 * the dialog stays shown.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.runtime.MutableState

internal class ConfirmFavoritesAction(
    private val onAddToFavoritesClick: Function0<Unit>,
    private val showConfirmationDialog: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        onAddToFavoritesClick()
        showConfirmationDialog.value = false
    }
}
