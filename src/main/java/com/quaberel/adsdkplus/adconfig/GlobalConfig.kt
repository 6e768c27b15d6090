/*
 * The application context the ad SDK keeps from initSDK until JMSDKHelper.clear.
 */
package com.quaberel.adsdkplus.adconfig

import android.content.Context

object GlobalConfig {
    @JvmField
    var context: Context? = null

    @JvmStatic
    fun getContext(): Context? = context
}
