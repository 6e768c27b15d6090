/*
 * Receives the reply to one tracker call of a ZK ad; the outcome is only logged.
 */
package com.quaberel.adsdkplus.platform.zk.utils

import app.log.Logger
import com.quaberel.adsdkplus.net.kalle.simple.Callback
import com.quaberel.adsdkplus.net.kalle.simple.SimpleResponse

class SendTrackCallback : Callback<String, String>() {
    override fun onStart() {}

    override fun onResponse(response: SimpleResponse<String, String>?) {
        Logger.logDebug("ZK tracker sent: ${response?.code()}")
    }

    override fun onException(e: Exception?) {
        Logger.logDebug("ZK tracker failed: ${e?.message}")
    }

    override fun onCancel() {}

    override fun onEnd() {}
}
