/*
 * Publishes a SKU name to owner.selectedItem. It uses the stored preference value when there is
 * one; otherwise it fetches a name through StatusRequest on the IO dispatcher and saves it under
 * "sku_name" first if it is non-empty.
 */
package app.billing.ui

import app.network.StatusRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Publishes the stored SKU name, or fetches it from the server, persists it and publishes it.
 */
class SkuNameSync(private val owner: BillingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.sharedPreference.getSkuName() != null) {
            owner.selectedItem.postValue(owner.sharedPreference.getSkuName())
        } else {
            val apiClient = owner.billingRepo.network.apiClient.value
            // StatusRequest itself serves as the withContext block, so the request runs off the
            // caller's thread and yields null unless the reply passed its "0x0" check.
            val response = withContext(Dispatchers.IO, StatusRequest(apiClient))
            handleResponse(response)
        }
    }

    private suspend fun handleResponse(response: Any?) {
        val resp = response as JSONObject? ?: return
        if (resp.get("0x0") != 16) return
        val name = resp.get("0x19") as String
        // An empty name is neither saved nor posted.
        if (name.length > 0) {
            synchronized(owner.sharedPreference) {
                owner.sharedPreference.sharedPreferences.edit()
                    .putString("sku_name", name)
                    .apply()
            }
            owner.selectedItem.postValue(name)
            delay(1000L)
        }
    }
}
