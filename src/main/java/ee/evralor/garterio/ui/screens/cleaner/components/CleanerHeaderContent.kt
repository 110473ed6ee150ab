/*
 * Wraps CleanerAppBars.CleanerTopBar as a composable function value whose arguments, from scan
 * state and elapsed time to title, selection flag and callbacks, are fixed at construction.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.runtime.Composer
import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars
import scan.ScanState

internal class CleanerHeaderContent(
    private val state: ScanState,
    private val elapsedTime: String,
    private val onBackClick: () -> Unit,
    private val onToggleSelectClick: () -> Unit,
    private val onAddToFavoritesClick: () -> Unit,
    private val isSelectedAll: Boolean,
    private val headerTitle: String,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ) {
        // The p1 passed at call time is ignored; the stored changed value, with its lowest bit
        // forced on, goes through d_2.X instead.
        CleanerAppBars.CleanerTopBar(
            state,
            elapsedTime,
            onBackClick,
            onToggleSelectClick,
            onAddToFavoritesClick,
            isSelectedAll,
            headerTitle,
            composer,
            androidx.compose.runtime.d_2.X(changed or 1),
            defaultFlags
        )
    }
}
