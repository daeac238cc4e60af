// Stand-in for Play Billing's client, which is not served with the members this app calls.
// It answers unpaid: it owns no purchases unless a test's own call adds one.
package com.android.billingclient.api

import android.app.Activity

class BillingClient {
    private val owned = mutableListOf<Purchase>()
    private val products = mutableMapOf<String, ProductDetails>()
    var connected = false
        private set

    fun startConnection(): Boolean {
        connected = true
        return true
    }

    fun queryPurchases(): List<Purchase> = owned.toList()

    fun queryProductDetails(productId: String): ProductDetails? = products[productId]

    /** Shows no purchase screen and buys nothing: the result is always "not paid". */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int = USER_CANCELED

    /** For tests only: make the store know a product or own a purchase. */
    fun addProductForTest(details: ProductDetails) {
        products[details.productId] = details
    }

    fun addPurchaseForTest(purchase: Purchase) {
        owned += purchase
    }

    companion object {
        const val OK = 0
        const val USER_CANCELED = 1
    }
}
