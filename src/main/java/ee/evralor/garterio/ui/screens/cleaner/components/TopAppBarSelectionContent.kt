/*
 * Composable content for an app bar's row slot that renders CleanerAppBars.SelectionActions from
 * the captured toggle and favorites callbacks, the select-all flag and the shared
 * favorites-confirmation state.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars

internal class TopAppBarSelectionContent(
    private val onToggleSelectClick: () -> Unit,
    private val onAddToFavoritesClick: () -> Unit,
    private val isSelectedAll: Boolean,
    private val showAddToFavoritesConfirmation: MutableState<Boolean>
) {
    /**
     * Takes a RowScope value as its only argument; everything passed on comes from the
     * constructor.
     */
    @Composable
    operator fun invoke(
        rowScope: RowScope,
    ) {
        // rowScope is never used.
            CleanerAppBars.SelectionActions(
                onToggleSelectClick,
                onAddToFavoritesClick,
                isSelectedAll,
                showAddToFavoritesConfirmation,
            )
    }
}
