package streams

import billing.SuspendAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A kotlinx Flow under the name the Java callers use. */
interface Stream<T> : Flow<T>

/** A kotlinx StateFlow under the name the Java callers use. */
class StateStream<T>(private val state: MutableStateFlow<T>) : Stream<T>, StateFlow<T> by state {
    override suspend fun collect(collector: FlowCollector<T>): Nothing = state.collect(collector)

    fun post(value: T) {
        state.value = value
    }
}

/** Maps the billing state count to whether work is pending: more than 0 is true. */
class StreamAdapter(private val source: StateStream<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collect(SuspendAdapter(0, collector))
}
