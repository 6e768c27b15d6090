/*
 * Fetches a banner ad over HTTP, builds its view and sends user actions back to the ad controller.
 * loadAd turns a JsonBuild request into JSON, posts it and parses the reply into AdResponseData.
 * Non-null data goes to an AdLoadTask on the main-thread handler, and every failure goes to
 * BaseAdController.notifyAdError with code -1. createAdView inflates the banner layout and wires
 * the close icon, action button and detail area to the companion's close, click and touch
 * handlers, which read the bannerConfig saved by loadAd. display puts bannerView into the parent,
 * so bannerView must hold a view before display for anything to appear.
 */
package com.quaberel.adsdkplus.platform.zk

import app.adaction.AdClickManager
import app.adaction.AdUrlMacros
import ad.AdHolder
import ad.AdRequestCallback
import adid.AdIdInfo
import app.adloader.BaseAdController
import app.ads.AdLoadTask
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.jm.adsdk.R
import com.quaberel.adsdkplus.adconfig.BannerAdConfig
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.quaberel.adsdkplus.dto.adr.ADInfo
import com.quaberel.adsdkplus.dto.adr.AdResponseData
import com.quaberel.adsdkplus.dto.jsb.AdRequestDto
import com.quaberel.adsdkplus.dto.jsb.JsonBuild
import com.quaberel.adsdkplus.net.kalle.simple.Callback
import com.quaberel.adsdkplus.net.kalle.simple.SimpleResponse
import com.quaberel.adsdkplus.platform.zk.utils.SendTrackCallback as TrackerCallback
import com.quaberel.adsdkplus.platform.zk.view.FontLayout
import com.quaberel.base.util.glide.GlideUtils
import http.HttpClient
import http.JsonRequest
import app.log.Logger

class ZKBannerAD : AdHolder() {
    /**
     * Not assigned anywhere in this class; display attaches it only when it is non-null.
     */
    var bannerView: View? = null
    /**
     * Saved by loadAd. The companion close and click handlers notify the controller only when it
     * is non-null, so a view used before loadAd reports neither.
     */
    var bannerConfig: BannerAdConfig? = null
    /**
     * Bound to the main looper, so each AdLoadTask posted from the HTTP callback runs on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Ad type code reported to the holder framework; the insert and video holders in this package
     * report 4 and 5.
     */
    override fun getAdType(): Int {
        return 2
    }

    override fun loadAd(
        adConfig: BaseAdConfig,
        adIdInfo: AdIdInfo,
        adRequestResult: AdRequestCallback
    ) {
        // The cast requires a BannerAdConfig, and any other config throws before a request is
        // sent. The saved reference is the one the click and close handlers later report.
        bannerConfig = adConfig as BannerAdConfig
        // activity, appId and posId are forced non-null, so a missing one throws here, before any
        // network call.
        val adRequestDto: AdRequestDto = JsonBuild.INSTANCE().getAdJson(
            adConfig.activity!!,
            adIdInfo.appId!!,
            adIdInfo.adId!!,
            2,
            1
        )
        val request: JsonRequest = JsonRequest(Gson().toJson(adRequestDto))
        val call = HttpClient.adRequest()
        call.body(request)
        call.perform(object : Callback<String, String>() {
            override fun onStart() {}
            override fun onCancel() {}
            override fun onEnd() {}

            override fun onResponse(httpResponse: SimpleResponse<String, String>?) {
                // A null response is dropped: neither an AdLoadTask nor an error reaches the
                // controller.
                if (httpResponse != null) {
                    try {
                        // A failure in succeed() or in Gson parsing lands in the catch below and
                        // is reported with the exception message appended.
                        val body: String = httpResponse.succeed()
                        Logger.logDebug("ZK banner response body: $body")

                        val data: AdResponseData = Gson().fromJson(body, AdResponseData::class.java)
                        // A reply whose data field is null is reported as an error with code -1.
                        if (data.data != null) {
                            // 发送到 Handler，进行解析数据
                            handler.post(
                                AdLoadTask(
                                    data, this@ZKBannerAD, adConfig, adRequestResult,
                                    0
                                )
                            )
                        } else {
                            (adRequestResult as BaseAdController).notifyAdError(
                                adConfig,
                                -1,
                                "ZK banner load ad error"
                            )
                        }
                    } catch (e: Exception) {
                        e.message?.let { Logger.logDebug(it) }

                        (adRequestResult as BaseAdController).notifyAdError(
                            adConfig,
                            -1,
                            "ZK banner load ad error:" + e.message
                        )
                    }
                }
            }

            // Transport failures report the fixed message, and the exception text goes only to the
            // debug log.
            override fun onException(e: Exception?) {
                (adRequestResult as BaseAdController).notifyAdError(
                    adConfig,
                    -1,
                    "ZK banner load ad error"
                )
                e?.message?.let { Logger.logDebug(it) }
            }
        })
    }

    override fun getTimeout(): Long {
        return 30
    }

    override fun destroy() {
    }

    /**
     * Builds the banner from one ADInfo, or logs the exception and returns null if inflating or
     * binding throws. The layout is inflated against adConfig.viewGroup with attachToRoot false,
     * so it takes that parent's layout params but is not added to it; attaching is left to the
     * caller.
     */
    fun createAdView(
        adConfig: BannerAdConfig,
        adInfo: ADInfo,
        adRequestResult: AdRequestCallback
    ): View? {
        try {
            val bannerLayout: View = LayoutInflater.from(adConfig.activity)
                .inflate(R.layout.adv_banner_view, adConfig.viewGroup, false)

            val clDetail = bannerLayout.findViewById<FontLayout>(R.id.cl_detail)
            val tvTitle = bannerLayout.findViewById<TextView>(R.id.tv_title)
            val ivMain = bannerLayout.findViewById<ImageView>(R.id.iv_main)
            val ivAppIcon = bannerLayout.findViewById<ImageView>(R.id.iv_app_icon)
            val tvAppName = bannerLayout.findViewById<TextView>(R.id.tv_app_name)
            val ivCloseIcon = bannerLayout.findViewById<ImageView>(R.id.iv_close_icon)
            val tvDownloadNow = bannerLayout.findViewById<TextView>(R.id.tv_download_now)

            // interaction_type picks the button label, and values outside 1 to 5 keep the label
            // the layout defines.
            if (adInfo.interaction_type == 2) {
                //下载
                tvDownloadNow.setText(R.string.download_right_away)
            } else if (adInfo.interaction_type == 1 ||
                adInfo.interaction_type == 3 ||
                adInfo.interaction_type == 4 ||
                adInfo.interaction_type == 5
            ) {
                //查看详情
                tvDownloadNow.setText(R.string.adv_check_detail)
            }

            tvTitle.text = adInfo.title
            // Only the first image is shown, loaded with corner radius 10 through GlideUtils.
            if (adInfo.images != null) {
                if (adInfo.images!![0] != null) {
                    GlideUtils.loadCornerImageView(
                        adConfig.activity,
                        adInfo.images!![0],
                        ivMain,
                        10
                    )
                }
            }
            if (adInfo.app_icon != null) {
                GlideUtils.loadCornerImageView(adConfig.activity, adInfo.app_icon!!, ivAppIcon, 10)
            }

            tvAppName.text = adInfo.app_name
            // The listeners capture this holder so the companion handlers can read bannerConfig.
            // The close icon removes the banner, the button reports a click to the controller and
            // opens the ad, and the detail area goes through handleTouch, which opens the ad
            // without notifying the controller.
            ivCloseIcon.setOnClickListener { view ->
                onAdClosed(this, adConfig, adInfo, adRequestResult, view)
            }
            tvDownloadNow.setOnClickListener { view ->
                onAdClicked(
                    this,
                    adConfig,
                    adInfo,
                    adRequestResult,
                    view
                )
            }
            clDetail.setOnTouchListener { view, event -> onTouch(this, adInfo, view, event) }
            return bannerLayout
        } catch (e: java.lang.Exception) {
            e.message?.let { Logger.logDebug(it) }
        }
        return null
    }

    /**
     * After the base display, every child of parentView is replaced by bannerView; with a null
     * bannerView this override leaves the parent as it was.
     */
    override fun display(activity: Activity?, parentView: ViewGroup) {
        super.display(activity, parentView)
        if (bannerView != null) {
            parentView.removeAllViews()
            parentView.addView(bannerView)
        }
    }

    /**
     * Shared across gestures on this banner. A MOVE beyond the touch slop sets it, and the next UP
     * or other non-DOWN action clears it and skips the click.
     */
    private var moved = false
    /**
     * View-relative position of the last DOWN, kept as floats and truncated when copied into
     * adInfo.
     */
    var touchX = 0f
    var touchY = 0f
    /**
     * Turns a tap on the detail area into a click carrying positions and times. DOWN stores raw
     * screen and view-relative positions and the start time, and a MOVE event beyond the touch
     * slop marks the gesture as a drag. Example: DOWN at view position (120.7, 40.2) stores
     * DOWN_X_AD 120 and DOWN_Y_AD 40, since toInt truncates.
     */
    private fun handleTouch(view: View, event: MotionEvent, adInfo: ADInfo?) {
        if (adInfo == null) {
            return
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchY = event.y
                adInfo.CLICK_TIME_START = System.currentTimeMillis()
                adInfo.DOWN_X = event.rawX.toInt()
                adInfo.DOWN_Y = event.rawY.toInt()
                adInfo.DOWN_X_AD = touchX.toInt()
                adInfo.DOWN_Y_AD = touchY.toInt()
                return
            }

            MotionEvent.ACTION_MOVE -> {
                val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                if (Math.abs(event.x - touchX) > slop || Math.abs(event.y - touchY) > slop) {
                    moved = true
                }
                return
            }

            // An UP after a drag clears the flag and returns with no click; an UP without a drag
            // falls out of the when to the release handling below.
            MotionEvent.ACTION_UP -> {
                if (moved) {
                    moved = false
                    return
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                moved = false
                return
            }

            else -> {
                // Any other action is handled like UP: a drag is cleared, and otherwise it falls
                // through and produces a click.
                if (moved) {
                    moved = false
                    return
                }
            }
        }
        // Release positions use the same raw and view-relative split as DOWN, and the end time
        // pairs with CLICK_TIME_START.
        adInfo.UP_X = event.rawX.toInt()
        adInfo.UP_Y = event.rawY.toInt()
        adInfo.UP_X_AD = event.x.toInt()
        adInfo.UP_Y_AD = event.y.toInt()
        adInfo.CLICK_TIME_END = System.currentTimeMillis()
        // The view's context is cast to Activity, which holds when the layout was inflated from
        // adConfig.activity.
        AdClickManager
            .handleClick(view.context as Activity, view.context, adInfo)
    }

    companion object {
        /**
         * Reports the click to the controller only when loadAd has saved a config, then opens the
         * ad with the viewGroup's context, which must be an Activity. A null viewGroup throws on
         * the cast.
         */
        fun onAdClicked(
            bannerAd: ZKBannerAD, adConfig: BannerAdConfig, adInfo: ADInfo,
            adRequestResult: AdRequestCallback, view: View?
        ) {
            val config = bannerAd.bannerConfig
            if (config != null) {
                (adRequestResult as BaseAdController).notifyAdClick(config)
            }

            AdClickManager.handleClick(
                adConfig.viewGroup?.context as Activity,
                adConfig.viewGroup!!.context,
                adInfo
            )
        }

        /**
         * Runs in order: notify the controller, clear the container, then send a GET to every URL
         * of type-23 trackers after filling macros from adInfo. TrackerCallback handles each
         * reply, and nothing waits for them.
         */
        fun onAdClosed(
            bannerAd: ZKBannerAD, adConfig: BannerAdConfig, adInfo: ADInfo?,
            adRequestResult: AdRequestCallback, view: View?
        ) {
            val config = bannerAd.bannerConfig
            if (config != null) {
                (adRequestResult as BaseAdController).notifyAdClose(config)
            }

            // removeAllViews clears the whole container, including any views placed beside the
            // banner.
            if (adConfig.viewGroup != null) {
                adConfig.viewGroup!!.removeAllViews()
            }
            if (adInfo != null && adInfo.trackers != null && !adInfo.trackers!!.isEmpty()) {
                for (tracker in adInfo.trackers!!) {
                    // 23 为关闭事件的监测
                    if (tracker.type == 23) {
                        for (trackerUrl in tracker.urls!!) {
                            //加入处理定义宏
                            val replacedUrl = AdUrlMacros.fillMacros(trackerUrl!!, adInfo)
                            HttpClient.get(replacedUrl)
                                .perform(TrackerCallback())
                        }
                    }
                }
            }
        }

        /**
         * Always returns true, so the detail area consumes DOWN and keeps receiving MOVE and UP
         * for handleTouch. The view and event are forced non-null.
         */
        private fun onTouch(
            bannerAd: ZKBannerAD,
            adInfo: ADInfo?,
            view: View?,
            event: MotionEvent?
        ): Boolean {
            bannerAd.handleTouch(view!!, event!!, adInfo)
            return true
        }
    }
}
