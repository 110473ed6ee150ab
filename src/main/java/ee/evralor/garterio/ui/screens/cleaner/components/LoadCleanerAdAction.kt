package ee.evralor.garterio.ui.screens.cleaner.components

import ads.AdLifecycle
import ads.AdManager
import ads.AdPlacement
import kotlin.jvm.internal.Lambda

/**
 * The loader is stored as AdLifecycle. The cast back to AdManager in invoke always holds, because
 * the constructor accepts only an AdManager.
 */
class LoadCleanerAdAction(adLoader: AdManager) : Lambda<Unit>(0), Function0<Unit> {
    private val adLoader: AdLifecycle = adLoader

    override fun invoke(): Unit {
        val loader = adLoader
        val placement = AdPlacement.CLEANER_SCREEN.placementName
        (loader as AdManager).clearBanner(2131820573, placement)
        return Unit
    }
}
