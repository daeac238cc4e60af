/*
 * Marks the main layout as loading and repeats the no-internet toast every 2.5 seconds until
 * online. It then starts license verification in the view model's scope, so verification runs on
 * after this function returns.
 */
package app.billing.ui

import androidx.lifecycle.viewModelScope
import app.util.isOnline
import com.brabetra.gmh_donate.ui.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun showStartupCoroutine(activity: MainActivity) {
    with(activity){
        mainBinding.setLoading(true)

        while (!isOnline(activity)) {
            delay(2500)
            noInternetToast.show()
        }

        val billingViewModel = viewModel
        billingViewModel.viewModelScope.launch {
            verifyLicenseCoroutine(billingViewModel)
        }
    }
}
