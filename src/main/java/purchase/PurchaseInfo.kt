package purchase

import com.android.billingclient.api.ProductDetails

/** What the screen shows of a product: e the title, f the description, a() its offer and price. */
class PurchaseInfo(@JvmField val e: String?, @JvmField val f: String?, private val offer: Offer?) {
    class Offer(@JvmField val a: String)

    fun a(): Offer? = offer

    companion object {
        fun of(details: ProductDetails) =
            PurchaseInfo(details.title, details.description, Offer(details.formattedPrice))
    }
}
