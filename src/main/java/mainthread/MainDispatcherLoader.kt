package mainthread

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object MainDispatcherLoader {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
