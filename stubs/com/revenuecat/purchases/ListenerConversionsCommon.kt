// Stand-in for RevenueCat's listener conversions (com.revenuecat.purchases, ListenerConversionsCommonKt
// from Java): the callback forms of offerings, login, restore and purchase on Purchases, answered by
// the stand-in billing in Purchases.kt on the main thread.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreTransaction

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    onMainThread {
        val error = Purchases.offeringsError
        if (error != null) onError(error) else onSuccess(Purchases.offerings)
    }
}

/** No backend: no customer is ever created, so created is false. */
fun Purchases.logInWith(
    appUserID: String,
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo, Boolean) -> Unit
) {
    this.appUserID = appUserID
    onMainThread { onSuccess(Purchases.customerInfo(), false) }
}

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    onMainThread { onSuccess(Purchases.customerInfo()) }
}

/** Fails unless a test has made an entitlement active; never reports a user cancel. */
fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
) {
    onMainThread {
        if (Purchases.activeEntitlements.isEmpty()) {
            onError(PurchasesError("The purchase could not be completed (stand-in billing)."), false)
        } else {
            onSuccess(StoreTransaction(listOf(purchaseParams.product.id)), Purchases.customerInfo())
        }
    }
}
