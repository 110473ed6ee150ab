// Stand-in for RevenueCat's com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback: what
// Purchases.getCustomerInfo answers to.
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

interface ReceiveCustomerInfoCallback {
    fun onReceived(customerInfo: CustomerInfo)
    fun onError(error: PurchasesError)
}
