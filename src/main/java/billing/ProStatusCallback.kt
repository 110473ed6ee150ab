/*
 * Reports whether the "pro" entitlement is active to the given lambda; a failed fetch is only
 * logged, and the lambda is not called.
 */
package billing

import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

/** Answers a customer-info fetch with whether the "pro" entitlement is active. */
class ProStatusCallback(private val onProStatus: (Boolean) -> Unit) : ReceiveCustomerInfoCallback {
    override fun onReceived(customerInfo: CustomerInfo) {
        // A missing "pro" entitlement gives null, which is not equal to true, so the lambda
        // receives false.
        onProStatus(customerInfo.entitlements["pro"]?.isActive == true)
    }

    override fun onError(error: PurchasesError) {
        Log.e("ProStatusCallback", "Customer info failed: ${error.message}")
    }
}
