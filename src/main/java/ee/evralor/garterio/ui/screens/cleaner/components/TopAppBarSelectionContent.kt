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
    @Composable
    operator fun invoke(
        topAppBar: RowScope,
    ) {
        // The call is skipped only when (i and 0x51) equals 16, meaning bit 4 is set and bits 0
        // and 6 are clear, and x() is true. topAppBar is never used.
            // The fixed value 0xc00 is passed rather than one derived from i.
            CleanerAppBars.SelectionActions(
                onToggleSelectClick,
                onAddToFavoritesClick,
                isSelectedAll,
                showAddToFavoritesConfirmation,
            )
    }
}
