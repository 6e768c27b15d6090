/*
 * Hands the ZK platform's init outcome to its loader: success loads the ad, failure reports the
 * error.
 */
package app.ads.channel

import com.quaberel.adsdkplus.listener.AdInitListener
import app.log.Logger

class ZkInitListener(private val loader: ZkAdLoader) : AdInitListener {
    override fun onInitFailed(code: Int, msg: String?) {
        Logger.logDebug("ZK SDK init failed,and the detail is {Error Code:$code, Error Msg:$msg")
        loader.notifyAdError(loader.getConfig(), code, msg)
    }

    override fun onInitSuccess() {
        loader.notifyInitSuccess()
    }
}
