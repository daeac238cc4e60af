package billing

import app.network.ApiClient
import app.network.ParamRequest
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import purchase.PurchaseInfo
import streams.StateStream
import streams.Stream
import work.Worker
import java.util.concurrent.ConcurrentHashMap

/** The Play Billing data source: connection state, owned purchases and product details per SKU. */
class BillingSource(@JvmField val client: BillingClient, @JvmField val api: Lazy<ApiClient>) {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** How many billing operations are running; more than 0 shows as loading. */
    @JvmField val stateStream = StateStream(MutableStateFlow(0))

    /** Whether the billing client is connected, and whether a purchase screen is being opened. */
    @JvmField val billingReady = StateStream(MutableStateFlow(false))
    @JvmField val purchasing = StateStream(MutableStateFlow(false))

    /** The latest purchase's JSON, and the activation code that the server gave for it. */
    val purchaseFlow = MutableStateFlow<String?>(null)
    val codeFlow = MutableStateFlow<String?>(null)
    val purchaseSink = FlowCollector<String?> { purchaseFlow.value = it }
    val jsonSink = FlowCollector<String?> { codeFlow.value = it }
    var lastRefresh = 0L

    private val skuStates = ConcurrentHashMap<String, MutableStateFlow<SkuState>>()
    private val details = ConcurrentHashMap<String, MutableStateFlow<ProductDetails?>>()
    val productDetailsMap: Map<String, StateFlow<ProductDetails?>> = SkuMap { detailsOf(it) }
    @JvmField val purchaseStreams: Map<String, Stream<SkuState>> = SkuMap { sku -> stream(skuStateOf(sku)) }
    @JvmField val productStreams: Map<String, Stream<PurchaseInfo?>> =
        SkuMap { sku -> stream(detailsOf(sku).map { d -> d?.let { PurchaseInfo.of(it) } }) }
    private val worker = Worker(Dispatchers.IO) { handle(it as Purchase) }

    private fun skuStateOf(sku: String) = skuStates.getOrPut(sku) { MutableStateFlow(SkuState.SKU_STATE_UNPURCHASED) }
    private fun detailsOf(sku: String) = details.getOrPut(sku) { MutableStateFlow(null) }
    private fun <T> stream(flow: kotlinx.coroutines.flow.Flow<T>): Stream<T> = object : Stream<T>, kotlinx.coroutines.flow.Flow<T> by flow {}

    /** Connects to billing, then refreshes. */
    suspend fun connect() {
        busy {
            if (!client.connected) client.startConnection()
            billingReady.post(client.connected)
        }
        refresh()
    }

    /** Reloads product details and owned purchases for every SKU that is watched. */
    suspend fun refresh() = busy {
        for (sku in skuStates.keys + details.keys) {
            detailsOf(sku).value = client.queryProductDetails(sku) ?: detailsOf(sku).value
        }
        for (purchase in client.queryPurchases()) {
            SuspendAdapter(5, worker).emit(purchase)
        }
    }

    /** Marks the SKU as owned, tells the server, and passes on the purchase and its code. */
    private suspend fun handle(purchase: Purchase) {
        skuStateOf(purchase.productId).value =
            if (purchase.isAcknowledged) SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED else SkuState.SKU_STATE_PURCHASED
        val reply = withContext(Dispatchers.IO) {
            ParamRequest(api.value, purchase.productId, purchase.packageName, purchase.orderId, purchase.purchaseTime)(this)
        } ?: return
        RestorePurchases(this, purchase, reply)()
    }

    private suspend fun <T> busy(block: suspend () -> T): T {
        stateStream.post(stateStream.value + 1)
        try {
            return block()
        } finally {
            stateStream.post(stateStream.value - 1)
        }
    }

    /** A map that makes the entry for a SKU the first time it is asked for. */
    private class SkuMap<V : Any>(private val make: (String) -> V) : HashMap<String, V>() {
        @Synchronized
        override fun get(key: String): V = super.get(key) ?: make(key).also { put(key, it) }
    }
}
