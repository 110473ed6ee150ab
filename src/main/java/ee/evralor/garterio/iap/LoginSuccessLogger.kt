/*
 * Success callback for logInWith that logs the returned customer info and the created flag the
 * login reports.
 */
package ee.evralor.garterio.iap

import android.util.Log

import com.revenuecat.purchases.CustomerInfo

internal object LoginSuccessLogger : (CustomerInfo, Boolean) -> Unit {

    override fun invoke(customerInfo: CustomerInfo, created: Boolean) {
        Log.d("PurchaseManager", "Logged in with Firebase ID: $customerInfo, created: $created")
    }

}
