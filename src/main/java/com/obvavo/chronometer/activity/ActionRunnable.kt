/*
 * Runs one of several deferred tasks, chosen by an integer type, using three untyped slots that
 * run() casts back in each branch, so a mismatched argument throws ClassCastException only when
 * run() executes. Type 0 applies an uploaded avatar on AccountManagerActivity. Type 1 adds an
 * uploaded image block to PreFeedbackActivity. Type 2 forwards a splash countdown tick, and any
 * other type hands a result to a retrofit Callback.
 */
package com.obvavo.chronometer.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ads.AdClickListener
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.oss.OssUtils
import com.quaberel.adsdkplus.adconfig.SplashAdConfig
import com.quaberel.adsdkplus.platform.zk.ZkSplashAd
import com.quaberel.base.ext.logw
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.JsonUtils
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.util.glide.GlideUtils
import java.io.IOException
import java.util.HashMap
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActionRunnable(val type: Int, val first: Any?, val second: Any?, val third: Any?) :
    Runnable {

    /**
     * The secondary constructors put the URL in first, the path in second and the activity in
     * third, which are the slots run() reads for types 0 and 1.
     */
    constructor(
        surl: String?,
        activity: AccountManagerActivity,
        oss_path: String?
    ) : this(0, surl, oss_path, activity)

    constructor(
        activity: PreFeedbackActivity,
        surl: String?,
        path: String?
    ) : this(1, surl, path, activity)

    override fun run() {
        when(type) {
            // Shows the uploaded avatar, stores it locally and sends it to the server
            0 -> ((first as String?) to (third as AccountManagerActivity)).let { (surl, activity) ->
                surl?.let { path->
                    GlideUtils.loadCornerImageView(
                        activity,
                        path,
                        activity.mDataBinding.ivUserIcon,
                        3
                    )
                    GlideUtils.loadCornerImageView(
                        activity,
                        path,
                        activity.mDataBinding.ivIcon,
                        3
                    )
                    // A null user_info skips the avatar change, and the MMKV write happens only
                    // when toJson returns non-null.
                    UserInfoConfig.user_info?.run { avatar = path }
                    JsonUtils.toJson(UserInfoConfig.user_info)?.run {
                        MMKVUtil.setInformation(
                            "mmkv_user_info",
                            this
                        )
                    }
                }
                // This runs even when surl is null, so the server update is still sent.
                activity.ossLink = OssUtils.getInstance().getResultUrl(second as String?)
                logw("oss path=" + activity.ossLink)
                val headers = HashMap<String, String>()
                // The device id and token headers are registered with NetManager before userUpdate
                // is called with an empty first argument and the new link.
                headers["deviceId"] = UserInfoConfig.deviceID
                headers["token"] = UserInfoConfig.user_token
                NetManager.addHeaders(headers)
                activity.mViewModel!!.userUpdate("", activity.ossLink)
            }
            // Adds a thumbnail block with a close button to the feedback image list
            1 -> ((first as String) to (third as PreFeedbackActivity)).let { (surl, activity) ->
                val v: View =
                    activity.getLayoutInflater().inflate(R.layout.upload_img_block, activity.mDataBinding.llImgList, false)
                // The block and its cl_main view reach the close button's AdClickListener in
                // Ref.ObjectRef holders, along with surl and type 2.
                val viewRef = Ref.ObjectRef<View>()
                viewRef.element = v
                val ivMain = v.findViewById<ImageView>(R.id.iv_main)
                ivMain.scaleType = ImageView.ScaleType.CENTER_CROP
                GlideUtils.loadCornerImageView(activity, (second as String), ivMain, 3)
                val ivClose = v.findViewById<ImageView>(R.id.iv_close)
                val clMain = Ref.ObjectRef<View>()
                clMain.element = v.findViewById<View>(R.id.cl_main)
                ivClose.setOnClickListener(
                    AdClickListener(clMain, activity, surl, viewRef, 2))
                // The block is inflated with llImgList as parent but not attached, so it gets that
                // parent's layout params; it is attached only here, after its image and close
                // handler are set.
                activity.mDataBinding.llImgList.addView(v)
            }
            2 -> ZkSplashAd.onCountdownTick(
                first as ZkSplashAd,
                second as SplashAdConfig,
                third as TextView
            )
            // Delivers the response, or a cancellation failure if the call was cancelled meanwhile
            3 -> (first as Call<Any?>).run {
                    // The receiver is the call in first, and a cancelled call turns the result into an
                    // IOException failure. Any other type sends third to onFailure as a Throwable
                    // on the same receiver.
                    if(isCanceled) { (second as Callback<Any?>).onFailure(this, IOException("Canceled")) }
                    else (second as Callback<Any?>).onResponse(this, third as Response<Any?>?)
                }
            else -> (first as Call<Any?>).run {
                (second as Callback<Any?>).onFailure(this, third as Throwable?)
            }
        }
    }
}
