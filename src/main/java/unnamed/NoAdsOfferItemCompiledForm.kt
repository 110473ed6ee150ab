/*
 * Shows the no-ads offer card in a list row. A successful purchase launches refreshProStatus on
 * Dispatchers.Default, and the close action is given both the tracker and the view model.
 */
package unnamed

import analytics.AnalyticsTracker
import app.ui.offers.NoAdsOfferUi
import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r
import androidx.compose.ui.o_2

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in NoAdsOfferItem.kt.

class NoAdsOfferItem(
    private val analyticsUtil: AnalyticsTracker,
    private val dashboardVM: DashboardViewModel,
) : (c_2, n_2, Int) -> Unit {

    override fun invoke(itemScope: c_2, composer: n_2, changed: Int) {
        // When the masked flags equal 16 and x() returns true, L is called and the card is not
        // drawn.
        if ((changed and 0x51) == 16 && (composer as r).x()) {
            (composer as r).L()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.q(o_2.a, 0.0f, 0.0f, 0.0f, 12f, 7)
            NoAdsOfferUi.NoAdsOfferCard(
                NoAdsOfferClose(analyticsUtil, dashboardVM), NoAdsOfferSuccess(dashboardVM),
                modifier, composer, 384, 0
            )
        }
    }
}
