/*
 * Renders an ad removal offer card that stays hidden until a loader fills in its price and
 * visibility. On first composition, `LaunchedEffect(Unit)` hands two remembered states to
 * `loadPriceLauncher`: the price, starting null, and a shown flag, starting false. Inside the
 * card, `OfferCard` reads that same price state, and a full-width button runs `PurchaseLauncher`
 * with the activity, scope, analytics, purchase manager and `onSuccess`.
 */
package app.ui.offers

import analytics.LocalAnalyticsUtil
import android.app.Activity
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ee.evralor.garterio.iap.PurchaseHelper
import ee.evralor.garterio.iap.PurchaseManager
import ee.evralor.garterio.iap.components.OfferButtonContent
import ee.evralor.garterio.iap.components.OfferCard
import ee.evralor.garterio.iap.components.PurchaseLauncher
import ee.evralor.garterio.iap.components.loadPriceLauncher

/** The dashboard's "no ads" offer. */
object NoAdsOfferUi {
    /**
     * The offer with its price, a close button and a redeem button that starts the purchase;
     * [onSuccess] runs after a completed purchase. The card shows once the product's price is known.
     */
    @Composable
    fun NoAdsOfferCard(onClose: () -> Unit, onSuccess: () -> Unit, modifier: Modifier = Modifier) {
        // `as?` yields null rather than throwing when the context is not an `Activity`, and that
        // null is passed on to `PurchaseLauncher` unchanged.
        val activity = LocalContext.current as? Activity
        val coroutineScope = rememberCoroutineScope()
        val analytics = LocalAnalyticsUtil.current
        // The hard cast throws `ClassCastException` if the purchase state local holds anything
        // other than a `PurchaseManager`.
        val purchaseManager = PurchaseHelper.purchaseState.current as PurchaseManager
        val priceState = remember { mutableStateOf<String?>(null) }
        val isDisplayedState = remember { mutableStateOf(false) }
        // Keyed on `Unit`, the loader starts once per entry into composition and is not restarted
        // by recompositions caused by the states it updates.
        LaunchedEffect(Unit) { loadPriceLauncher(coroutineScope, purchaseManager, priceState, isDisplayedState) }
        if (isDisplayedState.value) {
            Card(
                modifier.fillMaxWidth().height(IntrinsicSize.Min),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary)
            ) {
                OfferCard(onClose, priceState)
                Button(
                    PurchaseLauncher(activity, coroutineScope, analytics, purchaseManager, onSuccess),
                    Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 12.dp),
                    content = OfferButtonContent
                )
            }
        }
    }
}
