/*
 * Handles a purchase click by running the purchase flow for the current activity on the IO
 * dispatcher and reporting the outcome through a Boolean callback.
 */
package ee.evralor.garterio.iap.components

import android.app.Activity
import android.util.Log
import ee.evralor.garterio.iap.PurchaseFlowCoroutine
import ee.evralor.garterio.iap.PurchaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * If activity is null, a click only logs: no flow starts and callback is never called.
 */
internal class PurchaseClickHandler(
    private val activity: Activity?,
    private val coroutineScope: CoroutineScope,
    private val purchaseManager: PurchaseManager,
    private val callback: (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        Log.d("PurchaseActionButton", "Purchase button clicked")

        // Run the purchase flow on the IO dispatcher
        activity?.let { act ->
            coroutineScope.launch {
                // withContext suspends until the flow returns, so callback runs on
                // coroutineScope's own dispatcher, not on IO.
                withContext(Dispatchers.IO) {
                    // The comparison with true means only a true result reports success; anything
                    // else reaches callback as false.
                    PurchaseFlowCoroutine(
                        activity = act,
                        purchaseManager = purchaseManager
                    ).run() == true
                }.let { result ->
                    callback(result)
                }
            }
        }
    }
}
