/*
 * Bridges ViewModel coroutines and Flow to LiveData for Java callers. fromStream collects the flow
 * only while observers are active, and each new activation restarts the collection from the flow's
 * beginning.
 */
package lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object LiveDataHelpers {
    @JvmStatic
    fun scopeOf(model: ViewModel): CoroutineScope = model.viewModelScope

    /** A holder that collects the flow while it has active observers. */
    @JvmStatic
    fun fromStream(stream: Flow<Any?>): LiveData<Any?> = object : MutableLiveData<Any?>() {
        private var job: Job? = null

        override fun onActive() {
            // Main.immediate keeps setValue on the main thread, which LiveData requires. MainScope
            // is tied to no ViewModel, so only onInactive stops this job.
            job = MainScope().launch(Dispatchers.Main.immediate) { stream.collect { value = it } }
        }

        override fun onInactive() {
            job?.cancel()
        }
    }
}
