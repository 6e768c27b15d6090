/*
 * Receives what WeChat sends back to the app. An authorisation reply hands its code and state to
 * the callback that WXHolderHelp.login left, or its error text when the user refused or cancelled;
 * the screen closes after every message.
 */
package com.quaberel.project.wechat.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

open class WXCustomEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WXKeyConfig.KEY_WX_KEY, false)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            val callBack = WXHolderHelp.callBack
            WXHolderHelp.callBack = null
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                callBack?.onSuccess(resp.state?.toIntOrNull() ?: 0, resp.code)
            } else {
                callBack?.onFailed(resp.errStr)
            }
        }
        finish()
    }
}
