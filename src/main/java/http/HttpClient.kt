/*
 * The ad SDK's HTTP client, over the app's OkHttpClient (NetManager.client, which re-points the
 * ad hosts to the configured server). get(url) and adRequest() (a POST to the ZK platform's ad
 * endpoint) give a Request; perform sends it and reports to a Callback on the main thread with
 * the body text. configure puts the SDK's own interceptors in front (initSDK does it once).
 */
package http

import android.os.Handler
import android.os.Looper
import app.net.KalleConfig
import com.quaberel.adsdkplus.net.kalle.simple.Callback
import com.quaberel.adsdkplus.net.kalle.simple.SimpleResponse
import com.quaberel.base.net.NetManager
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException

object HttpClient {
    /** The ZK platform's ad request endpoint, on the platform's host. */
    private const val AD_REQUEST_URL = "http://ssp.adplatform.example/api/ad/request"

    @Volatile
    private var client: OkHttpClient = NetManager.client
    private val mainHandler = Handler(Looper.getMainLooper())

    fun configure(config: KalleConfig) {
        val builder = NetManager.client.newBuilder().followRedirects(false)
        builder.interceptors().addAll(0, config.interceptors)
        client = builder.build()
    }

    fun get(url: String): Request = Request(url, null)

    fun adRequest(): Request = Request(AD_REQUEST_URL, null)

    class Request internal constructor(private val url: String, private var body: JsonRequest?) {
        private val headers = LinkedHashMap<String, String>()

        fun addHeader(name: String, value: String): Request = apply { headers[name] = value }

        /** Sends the request as a POST with this body. */
        fun body(body: JsonRequest): Request = apply { this.body = body }

        @Suppress("UNCHECKED_CAST")
        fun perform(callback: Callback<*, *>) {
            val cb = callback as Callback<Any?, Any?>
            val builder = okhttp3.Request.Builder().url(url)
            headers.forEach { (name, value) -> builder.header(name, value) }
            body?.let { builder.post(it.toRequestBody()) }
            val request = try {
                builder.build()
            } catch (e: IllegalArgumentException) {
                mainHandler.post { cb.onException(e); cb.onEnd() }
                return
            }
            cb.onStart()
            client.newCall(request).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    mainHandler.post { cb.onException(e); cb.onEnd() }
                }

                override fun onResponse(call: Call, response: Response) {
                    val code = response.code
                    val text = try {
                        response.use { it.body?.string() }
                    } catch (e: IOException) {
                        mainHandler.post { cb.onException(e); cb.onEnd() }
                        return
                    }
                    val ok = code in 200..299
                    mainHandler.post {
                        cb.onResponse(SimpleResponse<Any?, Any?>(code, if (ok) text else null, if (ok) null else text))
                        cb.onEnd()
                    }
                }
            })
        }
    }
}
