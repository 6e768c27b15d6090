/*
 * Runs on a background thread for interaction_type 4. It GETs target_url with __CLICK_ID__ set to
 * the ad id and reads the body as UTF-8. It takes the JSON "data" value, parses it with Gson into
 * AdResponse, stores dstlink as the ad's download_url and posts AdClickHandler.startDownload to
 * the main thread.
 */
package app.adaction

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.quaberel.adsdkplus.dto.adr.ADInfo
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class ClickUrlRequester(
    private val ad: ADInfo,
    private val handler: AdClickHandler,
    private val context: Context
) : Runnable {
    override fun run() {
        try {
            // Only __CLICK_ID__ is substituted here, not the other fillMacros placeholders. A null
            // target_url or id throws and is caught below.
            val url =
                Regex("__CLICK_ID__").replaceFirst(ad.target_url!!, ad.id!!)
            val realUrl = URL(url)
            val conn = realUrl.openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.readTimeout = 5000
            conn.connectTimeout = 5000
            conn.doInput = true
            conn.useCaches = false
            // A non-200 status, a timeout over 5 s, malformed JSON, a missing "data" key or a null
            // parse result all end the run with a printed stack trace and no download.
            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                val `is` = conn.inputStream
                val br = BufferedReader(InputStreamReader(`is`, "UTF-8"))
                val result = StringBuilder()
                try {
                    while (true) {
                        val line = br.readLine() ?: break
                        result.append(line)
                    }
                } finally {
                    br.close()
                    conn.disconnect()
                }
                val jsonObject = JSONObject(result.toString())
                val apiResponse: String = jsonObject.getString("data")
                val adResponse =
                    Gson().fromJson(apiResponse, AdResponse::class.java)
                if (adResponse == null) throw NullPointerException()
                // 用返回的下载地址交给点击处理器下载（Toast 须在主线程）
                ad.download_url = adResponse.dstlink
                Handler(Looper.getMainLooper()).post { handler.startDownload(context, ad) }
            } else {
                conn.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
