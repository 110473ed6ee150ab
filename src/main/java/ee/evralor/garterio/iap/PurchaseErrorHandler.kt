package ee.evralor.garterio.iap

import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

// onError callback with two arguments: resumes the waiting coroutine with the purchase error
class PurchaseErrorHandler<T>(private val continuation: CancellableContinuation<T>) : (PurchasesError, Boolean) -> Unit {
    /**
     * A user-cancelled purchase also resumes with an exception; only the error message is kept,
     * not its code.
     */
    override fun invoke(error: PurchasesError, userCancelled: Boolean) {
        continuation.resumeWithException(Exception(error.message))
    }
}
