package billing

import kotlinx.coroutines.withContext
import purchase.PurchaseInfo
import work.Worker

class SuspendAdapter(
    private val kind: Int,
    private val delegate: Any,
) : k2.e<Any?> {
    override suspend fun a(t: Any?) {
        // Kinds 0 to 4 forward to the delegate; any other kind requires a Worker delegate.
        when (kind) {
            0 -> {
                // Truncates before comparing, so 2.7 gives true and 0.5 gives false.
                val num = t as Number
                (delegate as k2.e<Any?>).a(num.toInt() > 0)
            }
            1 -> {
                // A null input or field forwards nothing.
                val f = (t as PurchaseInfo?)?.f ?: return
                (delegate as k2.e<Any?>).a(f)
            }
            2 -> {
                val sku = (t as PurchaseInfo?)?.a()?.a ?: return
                (delegate as k2.e<Any?>).a(sku)
            }
            3 -> {
                val e = (t as PurchaseInfo?)?.e ?: return
                (delegate as k2.e<Any?>).a(e)
            }
            4 -> {
                val purchased = (t as SkuState) == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                (delegate as k2.e<Any?>).a(purchased)
            }
            else -> {
                return withContext((delegate as Worker).dispatcher) {
                    delegate.perform(t)
                }
            }
        }
    }
}
