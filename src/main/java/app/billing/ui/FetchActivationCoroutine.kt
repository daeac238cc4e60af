/*
 * Waits one second, then refreshes the stored activation code from the server no more than once
 * per two-hour window. A reply whose "0x0" entry equals 16 stamps the check time. If its code
 * differs from the saved one, the new code is written to shared preferences and posted to both
 * code and codeStatus.
 */
package app.billing.ui

import app.billing.api.requestActivationCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchActivationCoroutine(viewModel: BillingViewModel) {
    with(viewModel){
        delay(1000)
        // 2 * 3600 * 1000 = 7,200,000 ms, which is two hours. With no saved last_ch the default 0
        // makes the elapsed time huge, so the first run always fetches.
        if (System.currentTimeMillis() - sharedPreference.sharedPreferences
                .getLong("last_ch", 0) > 2 * 3600 * 1000
        ) {
            val api = billingRepo.source.api.value
            // The request runs on IO. A null reply skips everything and leaves last_ch unchanged,
            // so the next call tries again.
            withContext(Dispatchers.IO) { requestActivationCoroutine(api) }?.let {
                if (it.get("0x0") == 16) {
                    // last_ch is stamped before the codes are compared, so an unchanged code still
                    // restarts the two-hour window.
                    sharedPreference.sharedPreferences.edit().putLong("last_ch", System.currentTimeMillis()).apply()
                    // The cast throws if the "0x4" entry is missing or is not a String.
                    val code = it.get("0x4") as String
                    if (sharedPreference.sharedPreferences.getString("acode", null)!=code) {
                        // An empty code clears the saved value and posts null instead of an empty
                        // string. postValue allows these updates from any thread.
                        if (code.isEmpty()) {
                            sharedPreference.sharedPreferences.edit().putString("acode", null).apply()
                            viewModel.code.postValue(null)
                            codeStatus.postValue(null)
                        } else {
                            sharedPreference.sharedPreferences.edit().putString("acode", code).apply()
                            viewModel.code.postValue(code)
                            codeStatus.postValue(code)
                        }
                    }
                }
            }
        }
    }
}
