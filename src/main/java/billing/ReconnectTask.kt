package billing

import continuations.Resumable
import coroutines.JobScope
import suspending.SuspendBlock

/** Connects the billing source again and refreshes what it knows. */
class ReconnectTask(private val source: BillingSource, resumable: Resumable?) : SuspendBlock(2, resumable) {
    override suspend fun run(scope: JobScope): Any? {
        source.connect()
        return core.Done
    }
}
