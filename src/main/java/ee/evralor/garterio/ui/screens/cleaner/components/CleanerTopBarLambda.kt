/*
 * Captures a title, three click handlers, the select-all flag and two flag integers, and passes
 * them to CleanerAppBars.CleanerTopBar each time it is invoked.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars
import kotlin.jvm.internal.Lambda

class CleanerTopBarLambda(
    private val title: String,
    private val onBackClick: () -> Unit,
    private val onToggleSelectClick: () -> Unit,
    private val onAddToFavoritesClick: () -> Unit,
    private val isSelectedAll: Boolean,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.n_2, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.n_2, p2: Int): Unit {
        // Arguments keep the constructor's order, with the composer inserted before the flags;
        // changed gets its lowest bit set, and default goes through as is.
        CleanerAppBars.CleanerTopBar(
            title,
            onBackClick,
            onToggleSelectClick,
            onAddToFavoritesClick,
            isSelectedAll,
            p1,
            androidx.compose.runtime.d_2.X(changed or 1),
            default
        )
        return Unit
    }
}
