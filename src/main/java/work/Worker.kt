package work

import kotlin.coroutines.CoroutineContext

/** Runs action on each value, on its own dispatcher. */
class Worker(val dispatcher: CoroutineContext, private val action: suspend (Any?) -> Unit) {
    suspend fun perform(value: Any?) = action(value)
}
