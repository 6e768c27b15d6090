/*
 * Follows redirects (3xx with a Location) for the ad SDK's HTTP client, up to MAX_REDIRECTS; a
 * 303, or a 301/302 of a POST, is followed with a GET.
 */
package com.quaberel.adsdkplus.net.kalle.connect.http

import okhttp3.Interceptor
import okhttp3.Response

class RedirectInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var response = chain.proceed(request)
        var count = 0
        while (response.isRedirect && count < MAX_REDIRECTS) {
            val location = response.header("Location") ?: break
            val url = request.url.resolve(location) ?: break
            val asGet = response.code == 303 || (request.method == "POST" && response.code in 301..302)
            val builder = request.newBuilder().url(url)
            if (asGet) builder.get()
            response.close()
            request = builder.build()
            response = chain.proceed(request)
            count++
        }
        return response
    }

    companion object {
        const val MAX_REDIRECTS = 5
    }
}
