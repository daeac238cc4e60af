/*
 * Takes the API value held by the activity's billing source and runs the update-link fetch on the
 * IO dispatcher, returning its nullable result unchanged.
 */
package app.billing.ui

import app.billing.api.fetchUpdateUrlCoroutine
import com.brabetra.gmh_donate.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkLicenseCoroutine(activity: MainActivity): String? {
    with(activity){
        val api = viewModel
            .billingRepo.source.api
            .value
        return withContext(Dispatchers.IO) { fetchUpdateUrlCoroutine(api) }
    }
}
