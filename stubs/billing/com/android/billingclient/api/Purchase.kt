// Stand-in for Play Billing's Purchase: a purchase is its original JSON.
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String) {
    private val json = JSONObject(originalJson)
    val productId: String get() = json.getString("productId")
    val orderId: String get() = json.optString("orderId")
    val packageName: String get() = json.optString("packageName")
    val purchaseTime: Long get() = json.optLong("purchaseTime")
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged")
}
