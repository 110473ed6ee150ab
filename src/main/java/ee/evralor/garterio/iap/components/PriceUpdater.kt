/*
 * Callback that writes a fetched product's formatted price into Compose state and marks the offer
 * displayed only when a price exists.
 */
package ee.evralor.garterio.iap.components

import androidx.compose.runtime.MutableState
import com.revenuecat.purchases.models.StoreProduct

class PriceUpdater(
    private val priceState: MutableState<String?>,
    private val isDisplayedState: MutableState<Boolean>
) : (StoreProduct?) -> Unit {
    override fun invoke(product: StoreProduct?) {
        priceState.value = product?.price?.formatted
        isDisplayedState.value = product?.price != null
    }
}
