package app.network

import android.content.Context
import com.brabetra.gmh_donate.R
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Talks to the API server: each request is a POST of {"code", "session", "payload"} to the URL
 * that the api_url setting names, and the reply is a JSON object.
 */
class ApiClient(val appCtx: Context) {
    /** Gives the amount that goes with each payload: the one saved as "amount", if any. */
    class KeyProvider(private val context: Context) {
        fun key(): Float? {
            val prefs = context.getSharedPreferences("gmh_donate", Context.MODE_PRIVATE)
            return if (prefs.contains("amount")) prefs.getFloat("amount", 0f) else null
        }
    }

    val keyProvider: Lazy<KeyProvider> = lazy { KeyProvider(appCtx) }

    /** Returns the server's reply, or null when it can't be reached or answers with an error. */
    fun send(code: Int, sessionId: String?, payload: JSONObject?): Any? {
        val body = JSONObject().put("code", code).put("session", sessionId).put("payload", payload)
        return try {
            val connection = URL(appCtx.getString(R.string.api_url)).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            if (connection.responseCode != 200) return null
            JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } catch (e: java.io.IOException) {
            null
        }
    }
}
