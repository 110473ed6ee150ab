/*
 * Failure callback for logInWith that only logs the error as a warning and retries nothing.
 */
package ee.evralor.garterio.iap

import android.util.Log

import com.revenuecat.purchases.PurchasesError

internal object LoginFailureLogger : (PurchasesError) -> Unit {

    override fun invoke(error: PurchasesError) {
        Log.w("PurchaseManager", "Failed to log in with Firebase ID: $error")
    }
    
}
