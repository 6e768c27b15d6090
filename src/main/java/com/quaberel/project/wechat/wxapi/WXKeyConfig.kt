/*
 * The app's WeChat Open Platform keys: the app id, and the app secret the OAuth token call sends.
 */
package com.quaberel.project.wechat.wxapi

object WXKeyConfig {
    const val KEY_WX_KEY = "YOUR_WX_APP_ID"

    const val KEY_WX_SECRET = "YOUR_WX_APP_SECRET"
}
