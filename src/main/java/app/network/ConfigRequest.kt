/*
 * Builds the common payload from the app context and the key provider's key. It sends it as
 * request 45, tagged with the g03() session id, and returns the parsed reply only when its "0x0"
 * value equals 16; any other or null reply gives null.
 */
package app.network

import com.brabetra.gmh_donate.MyApplication
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class ConfigRequest(private val owner: ApiClient) : suspend (CoroutineScope) -> JSONObject? {
    override suspend fun invoke(scope: CoroutineScope): JSONObject? {
        val context = owner.appCtx
        val encryptKey = owner.keyProvider.value.key()
        val payload = MyApplication.Companion.createPayload(context, encryptKey)
        Objects.toString(payload)
        val sessionId = MyApplication.companion.g03()
        val response = owner.send(45, sessionId, payload)
        return handle(response)
    }

    private fun handle(response: Any?): JSONObject? {
        val resp = response as JSONObject?
        Objects.toString(resp)
        if (resp == null) return null
        return if (resp.get("0x0") == 16) resp else null
    }
}
