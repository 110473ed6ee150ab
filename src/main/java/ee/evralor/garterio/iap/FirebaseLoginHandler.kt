/*
 * Receives the Firebase app instance ID and records it on the shared Purchases instance. When the
 * ID is present it logs in with it, and the two logger objects receive the outcome.
 */
package ee.evralor.garterio.iap

import android.util.Log

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith

internal object FirebaseLoginHandler : (String?) -> Unit {
    override fun invoke(firebaseUserId: String?) {
        Log.d("PurchaseManager", "Firebase user ID: $firebaseUserId")
        // Set Firebase ID as attribute
        Purchases.sharedInstance.setFirebaseAppInstanceID(firebaseUserId)
        // Log in with Firebase ID
        if (firebaseUserId != null) {
            // A null ID skips login, though it is still recorded above.
            Purchases.sharedInstance.logInWith(
                firebaseUserId,
                LoginFailureLogger,
                LoginSuccessLogger
            )
        }
    }
}
