/*
 * Shows the loading indicator, waits one second and sends the action_DONATED broadcast with the
 * code under extra dc. It then keeps the indicator visible for six more seconds before hiding it.
 */
package app.billing.ui

import android.content.Intent
import com.brabetra.gmh_donate.ui.MainActivity
import kotlinx.coroutines.delay

suspend fun sendDonatedBroadcastCoroutine(activity: MainActivity, code: String) {
    with(activity){
        showLoading(true)
        val intent2 = Intent("com.example.gmh.action_DONATED").apply {
            putExtra("dc", code)
            // 0x01000000: also deliver to receivers of apps in the background
            addFlags(16777216)
        }
        delay(1000)
        sendBroadcast(intent2)
        delay(6000)
        showLoading(false)
    }
}
