@file:JvmName("Flows")
package k2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** A flow collector: a takes each value. */
fun interface e<T> {
    suspend fun a(t: T)
}

/** The flow's values without the nulls. */
fun <T : Any> o_2(flow: Flow<T?>): Flow<T> = flow.filterNotNull()
