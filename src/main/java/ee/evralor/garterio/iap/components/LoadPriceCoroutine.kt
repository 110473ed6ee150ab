package ee.evralor.garterio.iap.components

import androidx.compose.runtime.MutableState
import ee.evralor.garterio.iap.PurchaseManager

// Requests the product and stores its formatted price in the given states
internal fun loadPriceCoroutine(
    purchaseManager: PurchaseManager,
    priceState: MutableState<String?>,
    isDisplayedState: MutableState<Boolean>
) {
    // The states change only when fetchProduct calls the updater, possibly with null.
    PurchaseManager.fetchProduct(
        PriceUpdater(priceState, isDisplayedState)
    )
}
