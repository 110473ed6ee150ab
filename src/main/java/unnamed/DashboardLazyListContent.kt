/*
 * Builds the dashboard's lazy list from captured State values and reads each value while the list
 * content is being built. Some rows are always present, and the others depend on flags.
 */
package unnamed

import analytics.AnalyticsTracker
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class DashboardLazyListContent(
    private val showLimitedAccessBanner: State<Boolean?>,
    private val shouldShowBanner: State<Boolean>,
    private val showNoAdsOffer: State<Boolean>,
    private val onDeepCleanerClick: State<() -> () -> Unit>,
    private val showSecurityPromotionBanner: State<SecurityPromotion?>,
    private val dashboardVM: DashboardViewModel,
    private val analyticsUtil: AnalyticsTracker,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        // The order is spacer, limited-access banner, overview, banner ad, deep cleaner, security
        // promotion, then no-ads offer.
        listScope.item(content = DashboardComposableSingletons.topSpacerItem)
        // The check is against true, so a null value hides the limited-access banner in the same
        // way as false.
        if (showLimitedAccessBanner.value == true) {
            listScope.item(content = DashboardComposableSingletons.limitedAccessBannerItem)
        }
        listScope.item(content = DashboardComposableSingletons.overviewItem)
        if (shouldShowBanner.value) {
            listScope.item(content = DashboardComposableSingletons.bannerAdItem)
        }
        // Deep cleaner and security promotion rows are always added. They get the State itself,
        // not its value, so each row reads the value inside its own content. When the promotion is
        // null, the security row draws nothing.
        listScope.item { DeepCleanerItem(onDeepCleanerClick) }
        listScope.item { SecurityPromotionItem(showSecurityPromotionBanner, dashboardVM) }
        if (showNoAdsOffer.value) {
            listScope.item { NoAdsOfferItem(analyticsUtil, dashboardVM) }
        }
    }
}
