/*
 * Emits the purchase's original JSON to the owner's purchase sink, then a string field of the
 * given JSON object to its JSON sink.
 */
package billing

import com.android.billingclient.api.Purchase
import org.json.JSONObject

class RestorePurchases(
    private val owner: BillingSource,
    private val purchase: Purchase,
    private val json: JSONObject,
) {
    suspend operator fun invoke() {
        owner.purchaseSink.emit(purchase.originalJson)
        owner.jsonSink.emit(json["0x20"] as String)
    }
}
