// Stand-in for RevenueCat (com.revenuecat.purchases): configuration, the shared instance, customer
// info, offerings and purchases, answered locally on the main thread. It answers unpaid: no
// entitlement is active and a purchase fails, unless a test adds entitlement ids to
// Purchases.activeEntitlements (then those are active and a purchase succeeds). It offers the
// offering "default" (also current) with product "dpf_no_ads_lifetime"; a test makes fetching
// offerings fail by setting Purchases.offeringsError.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal fun onMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    /** Anonymous until logIn names a user. */
    @Volatile var appUserID: String = "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")
        internal set

    /** The last id given to setFirebaseAppInstanceID. */
    @Volatile var firebaseAppInstanceId: String? = null
        private set

    fun setFirebaseAppInstanceID(firebaseAppInstanceID: String?) {
        firebaseAppInstanceId = firebaseAppInstanceID
    }

    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, callback: ReceiveCustomerInfoCallback) {
        onMainThread { callback.onReceived(customerInfo()) }
    }

    companion object {
        @Volatile private var instance: Purchases? = null

        /** Entitlement ids a test has made active; empty (the default) means unpaid. */
        @JvmStatic val activeEntitlements: MutableSet<String> = ConcurrentHashMap.newKeySet()

        /** When set, fetching offerings fails with this. */
        @JvmStatic @Volatile var offeringsError: PurchasesError? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }

        internal fun customerInfo() = CustomerInfo(
            EntitlementInfos(activeEntitlements.associateWith { EntitlementInfo(it, isActive = true) })
        )

        internal val offerings: Offerings = Offering(
            "default",
            listOf(Package("\$rc_lifetime", StoreProduct("dpf_no_ads_lifetime", Price("€4.99", 4_990_000L, "EUR"))))
        ).let { Offerings(it, mapOf(it.identifier to it)) }
    }
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class PurchaseParams private constructor(val activity: Activity, val product: StoreProduct) {
    class Builder(private val activity: Activity, private val storeProduct: StoreProduct) {
        fun build() = PurchaseParams(activity, storeProduct)
    }
}

enum class CacheFetchPolicy { CACHED_OR_FETCHED, FETCH_CURRENT }

data class PurchasesError(val message: String)

data class CustomerInfo(val entitlements: EntitlementInfos)

data class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

data class EntitlementInfo(val identifier: String, val isActive: Boolean)

data class Offerings(val current: Offering?, val all: Map<String, Offering>)

data class Offering(val identifier: String, val availablePackages: List<Package>)

data class Package(val identifier: String, val product: StoreProduct)
