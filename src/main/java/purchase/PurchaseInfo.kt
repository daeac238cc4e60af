package purchase

import com.android.billingclient.api.ProductDetails

/** What the screen shows of a product: its title, description, and offer with its price. */
class PurchaseInfo(@JvmField val title: String?, @JvmField val description: String?, val offer: Offer?) {
    class Offer(@JvmField val formattedPrice: String)

    companion object {
        fun of(details: ProductDetails) =
            PurchaseInfo(details.title, details.description, Offer(details.formattedPrice))
    }
}
