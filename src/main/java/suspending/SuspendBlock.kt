package suspending

import continuations.Resumable
import coroutines.JobScope
import core.Done

/**
 * A coroutine body that Launcher.launch runs. Java subclasses implement Function2, whose invoke makes
 * a fresh instance with create and runs execute; Kotlin subclasses override run.
 */
abstract class SuspendBlock(@JvmField val arity: Int, @JvmField val completion: Resumable?) : Resumable {
    open fun create(resumable: Resumable?, value: Any?): Resumable = throw UnsupportedOperationException("create")

    open fun execute(result: Any?): Any? = Done

    open suspend fun run(scope: JobScope): Any? = (this as (Any?, Any?) -> Any?).invoke(scope, null)
}
