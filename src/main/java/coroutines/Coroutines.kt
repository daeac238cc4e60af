/*
 * Wraps kotlinx coroutines under names that Java callers use. Launcher.launch starts a
 * SuspendBlock in the given scope and returns a RunningJob, whose cancel passes the cause on to
 * the Job. newScope wraps a context in a JobScope, and CoroutineScope adds a Job when the context
 * has none.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import suspending.SuspendBlock
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A kotlinx CoroutineScope under the name the Java callers use. */
interface JobScope : CoroutineScope

interface Cancellable {
    fun cancel(cause: CancellationException?)
}

interface JobHandle : Cancellable

/** A launched job. */
class RunningJob(@JvmField val job: Job) : JobHandle {
    override fun cancel(cause: CancellationException?) = job.cancel(cause)
}

object GlobalJobScope : JobScope {
    /**
     * EmptyCoroutineContext has no Job, so coroutines launched here have no parent to cancel them,
     * and launch falls back to Dispatchers.Default.
     */
    override val coroutineContext: CoroutineContext get() = EmptyCoroutineContext
}

object DispatcherPool {
    @JvmField val computation: CoroutineDispatcher = Dispatchers.Default
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}

object Launcher {
    /** Launches block in scope, on context when one is given; start and flags are the defaults'. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: SuspendBlock, flags: Int): RunningJob =
        RunningJob(scope.launch(context ?: EmptyCoroutineContext) {
            val launched = this
            // The block's scope delegates to the launched coroutine, so any work it launches is a
            // child of the returned job and is cancelled with it.
            block.run(object : JobScope, CoroutineScope by launched {})
        })

    @JvmStatic
    fun newScope(context: CoroutineContext): JobScope {
        val scope = CoroutineScope(context)
        return object : JobScope, CoroutineScope by scope {}
    }
}
