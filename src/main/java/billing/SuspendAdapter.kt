/*
 * Adapts a flow collector by kind: kinds 0 to 4 turn each value into a Boolean or a PurchaseInfo
 * string and forward it to the delegate collector, and any other kind runs the delegate Worker's
 * perform on its dispatcher.
 */
package billing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import purchase.PurchaseInfo
import work.Worker

class SuspendAdapter(
    private val kind: Int,
    private val delegate: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(t: Any?) {
        when (kind) {
            0 -> {
                // The number is truncated to Int before the test, so 0.9 becomes 0 and emits
                // false.
                val num = t as Number
                (delegate as FlowCollector<Any?>).emit(num.toInt() > 0)
            }
            1 -> {
                // A null PurchaseInfo or a null description emits nothing.
                val description = (t as PurchaseInfo?)?.description ?: return
                (delegate as FlowCollector<Any?>).emit(description)
            }
            2 -> {
                val price = (t as PurchaseInfo?)?.offer?.formattedPrice ?: return
                (delegate as FlowCollector<Any?>).emit(price)
            }
            3 -> {
                val title = (t as PurchaseInfo?)?.title ?: return
                (delegate as FlowCollector<Any?>).emit(title)
            }
            4 -> {
                val purchased = (t as SkuState) == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                (delegate as FlowCollector<Any?>).emit(purchased)
            }
            else -> {
                return withContext((delegate as Worker).dispatcher) {
                    delegate.perform(t)
                }
            }
        }
    }
}
