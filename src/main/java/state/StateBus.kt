package state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the latest posted state for whoever observes it. */
class StateBus {
    private val latest = MutableStateFlow<Any?>(null)
    val state: StateFlow<Any?> get() = latest

    fun post(value: Any?) {
        latest.value = value
    }
}
