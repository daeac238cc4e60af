package app.billing.source

import app.billing.ui.ShowToastCoroutine
import billing.BillingSource
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.brabetra.gmh_donate.ui.MainActivity
import coroutines.Launcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the store's purchase screen for the built params on the main thread, then refreshes the
 * source so that a finished purchase shows. upgradeSkus are the SKUs that the purchase replaces.
 * A failed launch, other than the buyer cancelling, shows the activity's error toast.
 */
suspend fun launchBillingFlowCoroutine(
    source: BillingSource,
    upgradeSkus: Array<String>,
    builder: BillingFlowParams.Builder,
    activity: MainActivity,
) {
    source.purchasing.post(true)
    try {
        val result = withContext(Dispatchers.Main) { source.client.launchBillingFlow(activity, builder.build()) }
        if (result != BillingClient.OK && result != BillingClient.USER_CANCELED) {
            Launcher.launch(activity, Dispatchers.Main, 0, ShowToastCoroutine(activity, null), 2)
        }
        source.refresh()
    } finally {
        source.purchasing.post(false)
    }
}
