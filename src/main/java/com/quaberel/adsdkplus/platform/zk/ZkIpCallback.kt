/*
 * Parses the reply of one IP lookup service into ConfigInitializer.ip and reports the outcome to
 * the init listener. sourceIndex selects the parser and matches the service's position in
 * ZKAdSdk.ipServiceUrls.
 */
package com.quaberel.adsdkplus.platform.zk

import com.quaberel.adsdkplus.listener.AdInitListener
import com.quaberel.adsdkplus.net.kalle.simple.Callback
import com.quaberel.adsdkplus.net.kalle.simple.SimpleResponse
import ads.config.ConfigInitializer
import app.log.Logger
import org.json.JSONObject

internal class ZkIpCallback(private val sourceIndex: Int,private val initListener: AdInitListener) : Callback<String?, String?>() {

   override fun onStart() {}
    override fun onCancel() {}
    override fun onEnd() {}
    /**
     * A network failure reports code -1 with the exception message and leaves ip as it was.
     */
    override fun onException(e: Exception) {
       e.message
       initListener.onInitFailed(-1,e.message)
    }
    override fun onResponse(response: SimpleResponse<String?, String?>?) {
        // A null response returns without calling the listener.
        if (response == null) {
            return
        }
        try {
            when(sourceIndex){
                // Sources 0 and 1 wrap the JSON in other text, so it is sliced from the first '{'
                // to the first '}' inclusive: var r = {"cip":"v"}; becomes {"cip":"v"}.
                0,1->{
                    ConfigInitializer.ip = JSONObject( response.succeed()?.substring(response.succeed()?.indexOf("{")!!, response.succeed()?.indexOf("}")!! + 1)).
                    getString("cip")
                }
                2->{
                    ConfigInitializer.ip = JSONObject( response.succeed().toString()).getString("ip")
                }
                3->{
                    // optJSONObject gives null when data is missing, and the call on it then
                    // throws into the catch.
                    ConfigInitializer.ip = JSONObject( response.succeed().toString()).optJSONObject("data").optString("ip")
                }
            }
            // Also reached for a sourceIndex with no branch, which leaves ip unchanged.
            initListener.onInitSuccess()
        }catch(e : Exception){
            // Any parse failure resets ip to the empty string before reporting -1.
            ConfigInitializer.ip = ""
            Logger.logDebug("Json converter error:${e.message}")
            initListener.onInitFailed(-1,e.message)
        }
    }

}
