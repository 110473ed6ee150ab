/*
 * Fills the dashboard list on each call. The title, overview, deep-cleaner and security-promotion
 * items are added every time. The limited-access banner, banner ad and no-ads offer are added only
 * when their flags hold at that moment, and the items follow the order of the j_2.n calls.
 */
package unnamed

import analytics.AnalyticsTracker
import androidx.compose.foundation.lazy.j_2
import androidx.compose.runtime.internal.d_2
import androidx.compose.runtime.n1_2

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in DashboardLazyListContent.kt.

class DashboardLazyListContent(
    private val showLimitedAccessBanner: n1_2<Boolean?>,
    private val shouldShowBanner: n1_2<Boolean>,
    private val showNoAdsOffer: n1_2<Boolean>,
    private val onDeepCleanerClick: n1_2<() -> () -> Unit>,
    private val showSecurityPromotionBanner: n1_2<SecurityPromotion?>,
    private val dashboardVM: DashboardViewModel,
    private val analyticsUtil: AnalyticsTracker,
) : (j_2) -> Unit {

    override fun invoke(listScope: j_2) {
        j_2.n(listScope, DashboardScreenSingletons.titleItem)
        // A null value counts as false, so the banner is left out until the flag is exactly true.
        if (showLimitedAccessBanner.value == true) {
            j_2.n(listScope, DashboardScreenSingletons.limitedAccessBannerItem)
        }
        j_2.n(listScope, DashboardScreenSingletons.overviewItem)
        if (shouldShowBanner.value) {
            j_2.n(listScope, DashboardScreenSingletons.bannerAdItem)
        }
        val deepCleanerItem = DeepCleanerItem(onDeepCleanerClick)
        j_2.n(listScope, d_2(-1647547700, deepCleanerItem, true))
        // Added whatever showSecurityPromotionBanner holds, null included; the item receives the
        // holder itself.
        val securityPromotionItem = SecurityPromotionItem(showSecurityPromotionBanner, dashboardVM)
        j_2.n(listScope, d_2(-2074817429, securityPromotionItem, true))
        if (showNoAdsOffer.value) {
            val noAdsOfferItem = NoAdsOfferItem(analyticsUtil, dashboardVM)
            j_2.n(listScope, d_2(-198972399, noAdsOfferItem, true))
        }
    }
}
