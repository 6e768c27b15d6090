/*
 * Forwards the csj SDK's init result to CsjAdLoader: success starts ad loading, and failure logs
 * and reports the SDK's code and message.
 */
package app.ads.channel

import com.quaberel.adsdkplus.listener.AdInitListener
import app.log.Logger

class CsjInitListener(private val loader: CsjAdLoader) : AdInitListener {
    override fun onInitFailed(code: Int, msg: String?) {
        Logger.logDebug("Csj SDK init failed,and the detail is {Error Code:$code, Error Msg:$msg")
        val conf = loader.getConfig()
        val errorCode = code
        val errorMsg = msg!!
        loader.notifyAdError(conf, errorCode, errorMsg)
    }

    override fun onInitSuccess() {
        loader.notifyInitSuccess()
    }

}
