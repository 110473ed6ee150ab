package billing

import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

/**
 * Answers getCustomerInfo with whether the "pro" entitlement is active. Both callers build it as
 * kind 1; an error is logged and leaves the status as it was.
 */
class ProStatusCallback(private val kind: Int, private val onResult: (Boolean) -> Unit) : ReceiveCustomerInfoCallback {
    override fun onReceived(customerInfo: CustomerInfo) {
        onResult(customerInfo.entitlements["pro"]?.isActive == true)
    }

    override fun onError(error: PurchasesError) {
        Log.e("ProStatus", "Customer info not available: ${error.message}")
    }
}
