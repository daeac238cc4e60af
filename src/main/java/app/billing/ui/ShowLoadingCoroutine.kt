/*
 * Shows the activity's loading indicator for 2.1 seconds, then hides it.
 */
package app.billing.ui

import com.brabetra.gmh_donate.ui.MainActivity
import kotlinx.coroutines.delay

suspend fun  showLoadingCoroutine (activity: MainActivity) {
    with(activity) {
        showLoading(true)
        delay(2100)
        showLoading(false)
    }
}
