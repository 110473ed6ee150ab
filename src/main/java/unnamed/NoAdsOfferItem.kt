/*
 * Shows the no-ads offer card, wiring close to NoAdsOfferClose and success to NoAdsOfferSuccess.
 */
package unnamed

import analytics.AnalyticsTracker
import app.ui.offers.NoAdsOfferUi
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NoAdsOfferItem(
    analyticsUtil: AnalyticsTracker,
    dashboardVM: DashboardViewModel,
) {
    // Only bottom spacing is set, and the list adds this card last.
    val modifier = Modifier.padding(bottom = 12.dp)
    // New close and success handlers are created on every invocation.
    NoAdsOfferUi.NoAdsOfferCard(
        NoAdsOfferClose(analyticsUtil, dashboardVM), NoAdsOfferSuccess(dashboardVM), modifier
    )
}
