/*
 * Turns the two click callbacks, the isSelectedAll flag and the showAddToFavoritesConfirmation
 * state held in its fields into a three-argument function over an o0_2 receiver, a Composer and an
 * Int flag word. The receiver is never read; each call either forwards all four values to
 * CleanerAppBars.SelectionActions with the fixed flag 0xc00 or calls L() on the composer.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

// Compiler output kept unchanged: the compiled form of the members written in plain form in TopAppBarSelectionContent.kt.

import androidx.compose.foundation.layout.o0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars

internal class TopAppBarSelectionContent(
    private val onToggleSelectClick: () -> Unit,
    private val onAddToFavoritesClick: () -> Unit,
    private val isSelectedAll: Boolean,
    private val showAddToFavoritesConfirmation: MutableState<Boolean>
) : Function3<o0_2, Composer, Int, Unit> {
    override fun invoke(
        topAppBar: o0_2,
        composer: Composer,
        i: Int
    ) {
        // Only bits 0x51 of i are tested: i = 0x1E masks to 16, so L() runs if x() is also true,
        // while i = 0x11 masks to 0x11 and always reaches SelectionActions.
        if (i and 0x00000051 != 16 || !(composer as androidx.compose.runtime.r).x()) {
            CleanerAppBars.SelectionActions(
                onToggleSelectClick,
                onAddToFavoritesClick,
                isSelectedAll,
                showAddToFavoritesConfirmation,
                composer,
                0x00000c00
            )
        } else {
            (composer as androidx.compose.runtime.r).L()
        }
    }
}
