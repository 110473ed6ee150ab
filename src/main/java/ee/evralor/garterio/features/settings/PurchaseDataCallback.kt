/*
 * Turns a store product lookup result into a yes/no availability flag held in Compose state.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.MutableState
import com.revenuecat.purchases.models.StoreProduct

internal class PurchaseDataCallback(
    private val isPurchaseDataAvailable: MutableState<Boolean>
) : (StoreProduct?) -> Unit {
    override fun invoke(product: StoreProduct?) {
        // A null product sets false.
        isPurchaseDataAvailable.value = product != null
    }
}
