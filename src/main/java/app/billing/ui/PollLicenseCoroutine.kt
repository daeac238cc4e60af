/*
 * Waits for connectivity and shows the offline notice every five seconds while offline. Once
 * online, it waits two more seconds, refreshes the view model once and returns.
 */
package app.billing.ui

import app.util.isOnline
import com.brabetra.gmh_donate.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

 suspend fun pollLicenseCoroutine(activity: MainActivity, scope: CoroutineScope) {
    with(activity){
        while (true) {
            // If the given scope's Job is no longer active, the offline branch is skipped, so the
            // loop goes straight to the refresh and ends. A scope with no Job counts as active.
            if (!isOnline(this@with) && scope.coroutineContext[Job]?.isActive != false) {
                withContext(Dispatchers.Main) { notifyOfflineCoroutine(this@with) }
                delay(5000)
            } else {
                delay(2000)
                viewModel.refresh()
                break
            }
        }
    }
}
