/*
 * After a 1.5 second pause, sends the broadcast again for any activation code already saved under
 * acode. It is launched on the main thread in GlobalScope, so it is not tied to the caller's
 * lifetime.
 */
package app.billing.ui

import com.brabetra.gmh_donate.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun loadActivationCodeCoroutine(activity: MainActivity) {
    delay(1500)
    val d = activity
    if (d.prefs.sharedPreferences.getString("acode", null) != null)  {
        val code = d.prefs.sharedPreferences.getString("acode", null)!!
        GlobalScope.launch(Dispatchers.Main) {
            sendDonatedBroadcastCoroutine(d, code)
        }
    }
}
