// Stand-in for RevenueCat's store models (com.revenuecat.purchases.models): a product with its
// price, and the transaction a purchase returns.
package com.revenuecat.purchases.models

data class StoreProduct(val id: String, val price: Price)

data class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

data class StoreTransaction(val productIds: List<String>)
