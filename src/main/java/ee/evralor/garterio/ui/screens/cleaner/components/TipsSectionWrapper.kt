/*
 * Invokes CleanerTips.TipsSection with the stored changed value, its lowest bit set, and ignores
 * the p1 passed at call time.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.runtime.Composer
import ee.evralor.garterio.ui.screens.cleaner.CleanerTips

internal class TipsSectionWrapper(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ) {
        CleanerTips.TipsSection(androidx.compose.runtime.d_2.X(changed or 1), composer)
    }
}
