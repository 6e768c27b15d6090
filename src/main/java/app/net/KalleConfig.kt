/*
 * The configuration of the ad SDK's HTTP client, fixed from a KalleConfigBuilder.
 */
package app.net

import okhttp3.Interceptor

class KalleConfig(builder: KalleConfigBuilder) {
    val interceptors: List<Interceptor> = builder.interceptors.toList()
}
