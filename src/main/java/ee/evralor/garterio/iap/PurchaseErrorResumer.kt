package ee.evralor.garterio.iap

import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

// onError callback with one argument: resumes the waiting coroutine with the error
class PurchaseErrorResumer<T>(private val continuation: CancellableContinuation<T>) : (PurchasesError) -> Unit {
    /**
     * Turns a one-argument error into an exception, keeping only the message text.
     */
    override fun invoke(error: PurchasesError) {
        continuation.resumeWithException(Exception(error.message))
    }
}
