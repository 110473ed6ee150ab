package ee.evralor.garterio.iap

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// onSuccess callback with two arguments: resumes the waiting coroutine with the transaction and customer info
class PurchaseSuccessHandler(
    private val continuation: CancellableContinuation<Pair<StoreTransaction?, CustomerInfo>>
) : (StoreTransaction?, CustomerInfo) -> Unit {
    /**
     * The transaction may be null; the caller receives it unchanged in the pair together with the
     * customer info.
     */
    override fun invoke(transaction: StoreTransaction?, customerInfo: CustomerInfo) {
        continuation.resume(Pair(transaction, customerInfo))
    }
}
