/*
 * Logs each request of the ad SDK's HTTP client and its reply (code and time taken) under tag,
 * when enabled.
 */
package com.quaberel.adsdkplus.net.kalle.connect.http

import app.log.Logger
import okhttp3.Interceptor
import okhttp3.Response

class LoggerInterceptor(private val tag: String, private val enable: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!enable) return chain.proceed(request)
        Logger.logDebug("$tag --> ${request.method} ${request.url}")
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        Logger.logDebug("$tag <-- ${response.code} ${request.url} (${System.currentTimeMillis() - start} ms)")
        return response
    }
}
