/*
 * A zero-argument callback that, when invoked, asks the captured ad manager to clear the banner
 * for the cleaner screen's placement name and a fixed integer.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import ads.AdManager
import ads.AdPlacement
import kotlin.jvm.internal.Lambda

/**
 * Destroys and drops the cleaner screen's cached banner.
 */
class ClearCleanerBannerAction(private val adLoader: AdManager) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        val placement = AdPlacement.CLEANER_SCREEN.placementName
        adLoader.clearBanner(2131820573, placement)
        return Unit
    }
}
