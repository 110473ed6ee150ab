/*
 * Holds a scan item, its found-text flag, a click callback and flags, and passes them to
 * CleanerUiHelpers.ScanItemCard on each invocation, ignoring the p1 it receives.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.runtime.Composer
import scan.ScanItem

internal class ItemCardWrapper(
    private val item: ScanItem,
    private val showFoundText: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ) {
        CleanerUiHelpers.ScanItemCard(
            item,
            showFoundText,
            onClick,
            composer,
            androidx.compose.runtime.d_2.X(changed or 1),
            defaultFlags
        )
    }
}
