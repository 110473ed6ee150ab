package unnamed

import ads.AdLoader
import ads.AdManager
import ads.AdPlacement

class LoadBottomAdAction(
    adManager: AdManager
) : () -> Unit {

    /**
     * Stored as AdLoader, but always an AdManager, so the later cast succeeds.
     */
    private val adLoader: AdLoader = adManager

    override fun invoke() {
        val s = AdPlacement.REVIEW_SCREEN_BOTTOM.key
        // 2131820576 is the string resource holding the bottom banner's ad unit
        (adLoader as AdManager).loadBanner(2131820576, s)
    }
}
