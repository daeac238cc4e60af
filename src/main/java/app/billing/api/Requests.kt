package app.billing.api

import app.network.ApiClient
import app.network.ConfigRequest
import app.network.UrlRequest
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/** The download address of the newest version, or null. */
suspend fun fetchUpdateUrlCoroutine(api: ApiClient): String? = coroutineScope { UrlRequest(api)(this) }

/** The server's activation reply, whose "0x4" is the activation code, or null. */
suspend fun requestActivationCoroutine(api: ApiClient): JSONObject? = coroutineScope { ConfigRequest(api)(this) }
