package ee.evralor.garterio.iap

import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// Callback with one argument: resumes the waiting coroutine with the received customer info
class CustomerInfoResumer(private val continuation: CancellableContinuation<CustomerInfo>) : (CustomerInfo) -> Unit {
    /**
     * Resumes the continuation with the customer info exactly as it was received.
     */
    override fun invoke(customerInfo: CustomerInfo) {
        continuation.resume(customerInfo)
    }
}
