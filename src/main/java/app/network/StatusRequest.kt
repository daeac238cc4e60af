/*
 * Sends the common payload built from the app context and the key provider's key as request 19,
 * tagged with the g03() session id. It returns the reply object only when its "0x0" value equals
 * 16, otherwise null.
 */
package app.network

import com.brabetra.gmh_donate.MyApplication
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class StatusRequest(private val owner: ApiClient) : suspend (CoroutineScope) -> JSONObject? {
    override suspend fun invoke(scope: CoroutineScope): JSONObject? {
        val context = owner.appCtx
        val encryptKey = owner.keyProvider.value.key()
        val payload = MyApplication.Companion.createPayload(context, encryptKey)
        val sessionId = MyApplication.companion.g03()
        val response = owner.send(19, sessionId, payload)
        return handle(response)
    }

    private fun handle(response: Any?): JSONObject? {
        val resp = response as JSONObject? ?: return null
        return if (resp.get("0x0") == 16) resp else null
    }
}
