package ee.evralor.garterio.iap.components

import androidx.compose.runtime.MutableState
import ee.evralor.garterio.iap.PurchaseManager

// Loads the product's formatted price into the given state
internal suspend fun loadPrice(
    purchaseManager: PurchaseManager,
    price: MutableState<String?>
) {
    // A missing product or price writes null, replacing any earlier price.
    purchaseManager.fetchProduct { product ->
        price.value = product?.price?.formatted
    }
}
