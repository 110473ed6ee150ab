/*
 * Picks the product with ID dpf_no_ads_lifetime from the offering keyed "default" and passes it to
 * the callback. It passes null when that offering or product is absent.
 */
package ee.evralor.garterio.iap

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.models.StoreProduct

internal class OfferingsProductHandler(private val callback: (StoreProduct?) -> Unit) : (Offerings) -> Unit {
    override fun invoke(offerings: Offerings) {
        val productDetails = offerings.all["default"]
            ?.availablePackages
            ?.firstOrNull { it.product.id == "dpf_no_ads_lifetime" }
            ?.product
        callback(productDetails)
    }
}
