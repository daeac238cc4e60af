/*
 * Sends a payload built by g07 from the context, the key provider's key and the four constructor
 * values as request 20, tagged with the g03() session id. It returns the reply only when its "0x0"
 * value is 16, else null.
 */
package app.network

import com.brabetra.gmh_donate.MyApplication
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The product, package, order and timestamp values are held only to build the payload when
 * invoked.
 */
class ParamRequest(
    private val owner: ApiClient,
    private val productId: String,
    private val packageName: String,
    private val orderId: String,
    private val timestamp: Long
) : suspend (CoroutineScope) -> JSONObject? {
    override suspend fun invoke(scope: CoroutineScope): JSONObject? {
        val context = owner.appCtx
        val encryptKey = owner.keyProvider.value.key()
        val payload = MyApplication.companion.g07(context, encryptKey, productId, packageName, orderId, timestamp)
        val sessionId = MyApplication.companion.g03()
        val response = owner.send(20, sessionId, payload)
        return handle(response)
    }

    private fun handle(response: Any?): JSONObject? {
        val resp = response as JSONObject? ?: return null
        return if (resp.get("0x0") == 16) resp else null
    }
}
