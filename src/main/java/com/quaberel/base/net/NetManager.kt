/*
 * The app's one HTTP stack: a Retrofit (Gson) over a shared OkHttpClient. Every request carries
 * the headers collected by addHeaders (a later value for the same name replaces the earlier one).
 * The server is the Java system property "chronometer.server" (e.g. http://127.0.0.1:8765): it is
 * the base of the relative endpoints, and when it is set every request to another host is sent to
 * it instead, with the same path and query. Unset, the base is http://127.0.0.1:8765/ and absolute
 * URLs are left as they are. local() applies the same rewrite to a URL string for other HTTP users.
 */
package com.quaberel.base.net

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetManager {
    private const val SERVER_PROPERTY = "chronometer.server"
    private const val DEFAULT_SERVER = "http://127.0.0.1:8765"

    private val headers = HashMap<String, String>()

    private val server: HttpUrl?
        get() = System.getProperty(SERVER_PROPERTY)?.toHttpUrlOrNull()

    /**
     * 共享的OkHttpClient：添加公共请求头，并把其它主机的请求指向配置的服务器
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val builder = chain.request().newBuilder()
            synchronized(headers) { headers.forEach { (name, value) -> builder.header(name, value) } }
            chain.proceed(builder.build())
        }
        .addInterceptor { chain ->
            val request = chain.request()
            val target = server
            if (target == null || request.url.host == target.host) {
                chain.proceed(request)
            } else {
                val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
        .build()

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl((System.getProperty(SERVER_PROPERTY) ?: DEFAULT_SERVER).trimEnd('/') + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> getApiService(service: Class<T>): T = retrofit.create(service)

    /**
     * 添加公共请求头
     */
    fun addHeaders(map: HashMap<String, String>) {
        synchronized(headers) { headers.putAll(map) }
    }

    /**
     * The URL with the configured server's scheme, host and port in place of its own, when the
     * setting is present and names another host; the URL unchanged otherwise.
     */
    fun local(url: String): String {
        val target = server ?: return url
        val host = url.toHttpUrlOrNull()?.host ?: return url
        if (host == target.host) return url
        val rest = url.substringAfter("://")
        val cut = rest.indexOfFirst { it == '/' || it == '?' || it == '#' }
        return "${target.scheme}://${target.host}:${target.port}" + (if (cut < 0) "" else rest.substring(cut))
    }
}
