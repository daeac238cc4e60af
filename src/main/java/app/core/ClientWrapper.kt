package app.core

import app.network.ApiClient
import billing.BillingSource
import com.android.billingclient.api.BillingClient
import com.brabetra.gmh_donate.MyApplication
import data.BillingRepository

/** Builds the API client and the billing repository for the application. */
class ClientWrapper(app: MyApplication) {
    val apiClient: Lazy<ApiClient> = lazy { ApiClient(app.applicationContext) }
    val repository: BillingRepository by lazy { BillingRepository(BillingSource(BillingClient(), apiClient), this) }
}
