/*
 * Collects the interceptors the ad SDK's HTTP client is configured with (JMSDKHelper.initSDK).
 */
package app.net

import okhttp3.Interceptor

class KalleConfigBuilder {
    val interceptors: MutableList<Interceptor> = mutableListOf()
}
