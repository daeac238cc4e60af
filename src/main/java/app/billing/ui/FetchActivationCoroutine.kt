package app.billing.ui

import app.billing.api.requestActivationCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchActivationCoroutine(viewModel: BillingViewModel) {
    with(viewModel){
        delay(1000)
        if (System.currentTimeMillis() - prefs.sharedPreferences
                .getLong("last_ch", 0) > 2 * 3600 * 1000
        ) {
            val api = repository.billingDataSource.api.value
            withContext(Dispatchers.IO) { requestActivationCoroutine(api) }?.let {
                if (it.get("0x0") == 16) {
                    prefs.sharedPreferences.edit().putLong("last_ch", System.currentTimeMillis()).apply()
                    val code = it.get("0x4") as String
                    if (prefs.sharedPreferences.getString("acode", null)!=code) {
                        if (code.isEmpty()) {
                            prefs.sharedPreferences.edit().putString("acode", null).apply()
                            activationCode.i(null)
                            activationCodeDisplay.i(null)
                        } else {
                            prefs.sharedPreferences.edit().putString("acode", code).apply()
                            activationCode.i(code)
                            activationCodeDisplay.i(code)
                        }
                    }
                }
            }
        }
    }
}
