package billing

import com.android.billingclient.api.Purchase
import org.json.JSONObject

class RestorePurchases(
    private val owner: BillingSource,
    private val purchase: Purchase,
    private val json: JSONObject,
) {
    suspend operator fun invoke() {
        owner.purchaseSink.a(purchase.a())
        // Missing key throws JSONException; a non-string value fails the cast.
        owner.jsonSink.a(json["0x20"] as String)
    }
}
