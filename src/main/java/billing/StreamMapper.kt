package billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import streams.Stream

/** Maps each value of stream through SuspendAdapter of the given mode. */
class StreamMapper(private val mode: Int, private val stream: Stream<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        stream.collect(SuspendAdapter(mode, collector))
}
