/*
 * Error callback for the offerings request. It resumes the waiting coroutine with an Exception
 * that carries only the error's message, so the error code is dropped.
 */
package ee.evralor.garterio.iap

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

internal class ResumeOnErrorHandler(private val continuation: CancellableContinuation<Offerings>) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        continuation.resumeWithException(Exception(error.message))
    }
}
