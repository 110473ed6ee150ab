/*
 * Error side of fetchProduct: logs the failure and calls the same callback with null, so callers
 * see an absent product either way.
 */
package ee.evralor.garterio.iap

import android.util.Log

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreProduct

internal class ProductDetailsErrorHandler(val callback: (StoreProduct?) -> Unit) : (PurchasesError) -> Unit {

    override fun invoke(error: PurchasesError) {
        Log.e("PurchaseManager", "Error fetching product details: $error")
        callback.invoke(null)
    }

}
