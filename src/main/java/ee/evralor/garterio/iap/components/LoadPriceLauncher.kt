/*
 * Starts the price request on a background dispatcher within the caller's scope, so the job's
 * lifetime follows that scope; the lookup itself is delegated to loadPriceCoroutine.
 */
package ee.evralor.garterio.iap.components

import androidx.compose.runtime.MutableState
import ee.evralor.garterio.iap.PurchaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun loadPriceLauncher(
    coroutineScope: CoroutineScope,
    purchaseManager: PurchaseManager,
    priceState: MutableState<String?>,
    isDisplayedState: MutableState<Boolean>
) {
    coroutineScope.launch(Dispatchers.Default) {
        loadPriceCoroutine(purchaseManager, priceState, isDisplayedState)
    }
}
