/*
 * Success callback for the offerings request that resumes the waiting coroutine with the received
 * offerings as its result.
 */
package ee.evralor.garterio.iap

import com.revenuecat.purchases.Offerings

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class ResumeOnOfferingsHandler(private val continuation: CancellableContinuation<Offerings>) : (Offerings) -> Unit {
    override fun invoke(offerings: Offerings) {
        continuation.resume(offerings)
    }
}
