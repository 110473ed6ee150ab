/*
 * Configures the shared Purchases instance and then requests the Firebase app instance ID. When
 * that request succeeds, the ID goes to FirebaseLoginHandler for login.
 */
package ee.evralor.garterio.iap

import android.content.Context
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

internal class PurchasesConfigurator(private val context: Context) {
    fun configure() {
        // Configuration comes first because FirebaseLoginHandler uses Purchases.sharedInstance. An
        // exception here is logged and not rethrown.
        try {
            Purchases.configure(
                PurchasesConfiguration.Builder(context, "YOUR_REVENUECAT_API_KEY").build()
            )
            val appInstanceIdTask = FirebaseAnalytics.getInstance(context).appInstanceId
            appInstanceIdTask.addOnSuccessListener(FirebaseLoginHandler)
        } catch (e: Exception) {
            Log.e("PurchaseManager", "Failed to configure Purchases SDK: $e")
        }
    }
}
