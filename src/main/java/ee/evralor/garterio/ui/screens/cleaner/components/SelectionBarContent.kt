/*
 * Stores the selection callbacks, the select-all flag, the shared dialog flag and a changed value,
 * and on each invocation passes them with the composer to CleanerAppBars.SelectionActions.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars

internal class SelectionBarContent(
    private val onToggleSelectClick: () -> Unit,
    private val onAddToFavoritesClick: () -> Unit,
    private val isSelectedAll: Boolean,
    private val showConfirmationDialog: MutableState<Boolean>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ) {
        // Only the stored changed value, with its lowest bit set, is forwarded; the p1 received
        // here goes unused.
        CleanerAppBars.SelectionActions(
            onToggleSelectClick,
            onAddToFavoritesClick,
            isSelectedAll,
            showConfirmationDialog,
            composer,
            androidx.compose.runtime.d_2.X(changed or 1)
        )
    }
}
