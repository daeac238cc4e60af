/*
 * Sends the common payload as request 55 with the g03() session id. When the reply's "0x0" value
 * is 16 it returns the reply's "url" string; any other or null reply gives null.
 */
package app.network

import com.brabetra.gmh_donate.MyApplication
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class UrlRequest(private val owner: ApiClient) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val context = owner.appCtx
        val encryptKey = owner.keyProvider.value.key()
        val payload = MyApplication.Companion.createPayload(context, encryptKey)
        val sessionId = MyApplication.companion.g03()
        val response = owner.send(55, sessionId, payload)
        return handle(response)
    }

    private fun handle(response: Any?): String? {
        val resp = response as JSONObject? ?: return null
        return if (resp.get("0x0") == 16) resp.getString("url") else null
    }
}
