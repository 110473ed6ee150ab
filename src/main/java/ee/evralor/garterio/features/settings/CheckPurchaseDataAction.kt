/*
 * Starts a product lookup and passes a PurchaseDataCallback that writes the product result into
 * the Compose flag the caller supplied.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.MutableState
import ee.evralor.garterio.iap.PurchaseManager

internal class CheckPurchaseDataAction(
    private val purchaseManager: PurchaseManager,
    private val isPurchaseDataAvailable: MutableState<Boolean>
) {
    operator fun invoke() {
        PurchaseManager.fetchProduct(PurchaseDataCallback(isPurchaseDataAvailable))
    }
}
