/*
 * The app's calls into WeChat: an authorisation request for login or binding, whose reply comes
 * back through WXCustomEntryActivity to the callback kept here, and sharing a picture to a chat
 * (scene 1) or to Moments (any other scene).
 */
package com.quaberel.project.wechat.wxapi

import android.graphics.Bitmap
import com.quaberel.base.util.ContextHolder
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

object WXHolderHelp {
    /**
     * 等待微信授权结果的回调
     */
    var callBack: ISWXSuccessCallBack? = null

    private var state = 0

    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(ContextHolder.application, WXKeyConfig.KEY_WX_KEY, true).apply {
            registerApp(WXKeyConfig.KEY_WX_KEY)
        }
    }

    /**
     * 微信授权登录
     */
    fun login(callBack: ISWXSuccessCallBack) {
        this.callBack = callBack
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = (++state).toString()
        if (!api.sendReq(req)) callBack.onFailed("请先安装微信")
    }

    /**
     * 分享图片到微信好友(1)或朋友圈
     */
    fun shareImg(bmp: Bitmap, thumbSize: Int, scene: Int): Boolean {
        val msg = WXMediaMessage(WXImageObject(bmp))
        val thumb = Bitmap.createScaledBitmap(bmp, thumbSize, thumbSize, true)
        msg.thumbData = ByteArrayOutputStream().also { thumb.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val req = SendMessageToWX.Req()
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        req.scene = if (scene == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        return api.sendReq(req)
    }
}
