package app.billing.source

import android.app.Activity
import billing.BillingSource
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the store's purchase screen for the built params on the main thread, then refreshes the
 * source so that a finished purchase shows. upgradeSkus are the SKUs that the purchase replaces.
 */
suspend fun launchBillingFlowCoroutine(
    source: BillingSource,
    upgradeSkus: Array<String>,
    builder: BillingFlowParams.Builder,
    activity: Activity,
) {
    withContext(Dispatchers.Main) { source.client.launchBillingFlow(activity, builder.build()) }
    source.refresh()
}
