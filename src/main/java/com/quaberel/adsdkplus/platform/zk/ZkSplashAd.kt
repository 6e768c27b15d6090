/*
 * Requests a splash ad as JSON over HTTP, builds its full-screen view, then shows it and reports
 * show, click and close through the request callback. loadAd stores the config and callback that
 * the later steps guard on, and hands the response to ZkSplashAdLoadCallback. display needs
 * splashView assigned first, or the lateinit read throws. A one-second timer on the main-thread
 * handler drives the skip label and the automatic close, and the skip button and the timer both
 * clear that handler. Touch handling fills the ADInfo with down and up coordinates and times, and
 * treats any release that follows a move as no click.
 */
package com.quaberel.adsdkplus.platform.zk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.jm.adsdk.R
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.quaberel.adsdkplus.adconfig.SplashAdConfig
import com.quaberel.adsdkplus.dto.adr.ADInfo
import com.quaberel.adsdkplus.dto.jsb.JsonBuild
import com.quaberel.adsdkplus.platform.zk.utils.TrackerUtils
import com.quaberel.base.util.glide.GlideUtils

import http.JsonRequest
import http.HttpClient

import app.adaction.AdClickHandler
import app.adaction.AdClickManager
import app.log.Logger
import adid.AdIdInfo
import ad.AdHolder
import ad.AdRequestCallback
import com.obvavo.chronometer.activity.ActionRunnable

class ZkSplashAd : AdHolder() {
    private lateinit var adConfig: BaseAdConfig
    lateinit var splashView: View
    private lateinit var requestCallback: AdRequestCallback
    /**
     * Countdown ticks are posted here, and removeCallbacksAndMessages(null) clears every one of
     * them at once.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())
    private var touchX = 0f
    private var touchY = 0f
    /**
     * Seconds elapsed in the countdown, from 0 up to 5.
     */
    private var tv_time = 0
    /**
     * Set by ACTION_MOVE and cleared by the next non-down event, which is then ignored.
     */
    private var isMove = false

    override fun loadAd(adConfig: BaseAdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
        Logger.logInfo("ZK 本次的请求ID为：" + adConfig.requestID + ",appID为：" + adIdInfo.appId + ",adID为：" + adIdInfo.adId)
        this.adConfig = adConfig
        requestCallback = adRequestResult
        // Each !! throws if the activity, appId or adId is null.
        val reqeust = JsonBuild.INSTANCE().getAdJson(adConfig.activity!!, adIdInfo.appId!!, adIdInfo.adId!!, 3, 1)
        val json = Gson().toJson(reqeust)
        val jsonRequest = JsonRequest(json)
        // The response is handled asynchronously by the callback, which is given this holder.
        HttpClient.adRequest().body(jsonRequest).perform(ZkSplashLoadCallback(adRequestResult, adConfig, this))
    }

    internal fun createSplashView(adSplashConfig: SplashAdConfig, data: ADInfo): View {

        val layoutInflater =
                LayoutInflater.from(adSplashConfig.activity)
        val view = layoutInflater.inflate(R.layout.jmad_splash_layout, null, false)
        val rl_main: RelativeLayout = view.findViewById(R.id.rl_main)
        val mBigImageView: ImageView = view.findViewById(R.id.iv_main)
        val mAdvTitle: TextView = view.findViewById(R.id.tv_adv_title)
        val mAdvTime: TextView = view.findViewById(R.id.tv_adv_time)
        mAdvTitle.text = data.app_name
        // Needs at least one image URL, because a null or empty list throws here.
        GlideUtils.loadImageView(adSplashConfig.activity, data.images!![0], mBigImageView)
        if (adSplashConfig.appLogoResource != 0) {
            val mAppIcon: ImageView = view.findViewById(R.id.iv_app_logo)
            mAppIcon.setImageResource(adSplashConfig.appLogoResource)
        }

        mBigImageView.setOnClickListener {
            // The guards let the view work even when loadAd never stored a config or callback.
            if (::adConfig.isInitialized && ::requestCallback.isInitialized) requestCallback.notifyAdClick(adConfig)
            AdClickManager.handleClick(adSplashConfig.activity, adSplashConfig.activity?.baseContext!!, data)
            AdClickHandler.sendTrackers(data, 2)
        }
        // The countdown starts when the view is built, not when display attaches it.
        startCountdown(adSplashConfig, mAdvTime)
        mAdvTime.setOnClickListener {
            // Cancels the pending tick so the timer cannot report a second close.
            mainHandler.removeCallbacksAndMessages(null)
            if (::adConfig.isInitialized && ::requestCallback.isInitialized) requestCallback.notifyAdClose(adConfig)

            val trackers = data.trackers
            if (trackers != null && !trackers.isEmpty()) {
                val length: Int = trackers.size
                for (i in 0 until length) {
                    // type 23 trackers are reported when the splash is skipped
                    if (trackers[i].type == 23) {
                        val urls = trackers[i].urls!!
                        for (j in urls.indices) {
                            TrackerUtils.sendTrack(urls[j], data)
                        }
                    }
                }
            }
        }

        // Returning false leaves the event unconsumed by this listener.
        rl_main.setOnTouchListener { v, event ->
            handleTouch(v, event, data)
            false
        }

        return view

    }

    /**
     * Each tick runs 1000 ms after the last and re-posts itself before updating the label. The
     * first tick shows "跳过 4 s" and the fifth shows "跳过 0 s". The sixth, about 6 s after start,
     * finds tv_time at 5 and reports the close.
     */
    private fun startCountdown(config: SplashAdConfig, tv_time: TextView) {
        mainHandler.postDelayed(ActionRunnable(2, this, config, tv_time), 1000)
    }

    override fun getAdType(): Int {
        return 3
    }

    /**
     * Returns the time of this call, not the time the request was sent.
     */
    override fun getRequestTime(): Long {
        return System.currentTimeMillis()
    }

    override fun display(activity: Activity?, parentView: ViewGroup) {
        // Old children are removed so only the splash remains in parentView.
        super.display(activity, parentView)
        parentView.removeAllViews()
        parentView.addView(splashView)
        if (::adConfig.isInitialized && ::requestCallback.isInitialized) requestCallback.notifyAdShow(adConfig, this)
    }

    override fun destroy() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /** One countdown tick, as ActionRunnable type 2 passes it on. */
        fun onCountdownTick(ad: ZkSplashAd, config: SplashAdConfig, tv_time: TextView) {
            if (ad.tv_time < 5) {
                ad.tv_time++
                ad.startCountdown(config, tv_time)
                tv_time.text = "跳过 ${(5 - ad.tv_time)} s"
            } else {
                ad.mainHandler.removeCallbacksAndMessages(null)
                if (ad::adConfig.isInitialized && ad::requestCallback.isInitialized) ad.requestCallback.notifyAdClose(ad.adConfig)
            }
        }

        /** The splash image's click, as MultiPurposeClickListener passes it on. */
        fun onImageClick(ad: ZkSplashAd, adSplashConfig: SplashAdConfig, data: ADInfo, view: View) {
            if (ad::adConfig.isInitialized && ad::requestCallback.isInitialized) ad.requestCallback.notifyAdClick(ad.adConfig)
            AdClickManager.handleClick(adSplashConfig.activity, adSplashConfig.activity?.baseContext!!, data)
            AdClickHandler.sendTrackers(data, 2)
        }
    }

    /**
     * 手指点击屏幕的时候
     *
     * @param view  点击的 View
     * @param event 按下的事件
     * @param data  点击的数据
     */
    private fun handleTouch(view: View, event: MotionEvent, data: ADInfo?) {
        if (data != null) {
            // Only an up that follows no move records the release and dispatches a click. The
            // cast of view.context to Activity throws if the context is not an Activity.
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    isMove = true
                }
                MotionEvent.ACTION_DOWN -> {
                    touchX = event.x
                    touchY = event.y
                    data.CLICK_TIME_START = System.currentTimeMillis()
                    data.DOWN_X = event.rawX.toInt()
                    data.DOWN_Y = event.rawY.toInt()
                    data.DOWN_X_AD = touchX.toInt()
                    data.DOWN_Y_AD = touchY.toInt()
                }
                else -> {
                    // A gesture that moved is dropped, and the flag resets for the next gesture.
                    if (isMove) {
                        isMove = false
                        return
                    }
                    if (event.action != MotionEvent.ACTION_UP) return
                    data.UP_X = event.rawX.toInt()
                    data.UP_Y = event.rawY.toInt()
                    data.UP_X_AD = event.x.toInt()
                    data.UP_Y_AD = event.y.toInt()
                    data.CLICK_TIME_END = System.currentTimeMillis()
                    AdClickManager.handleClick(view.context as Activity, view.context, data)
                }
            }
        }
    }
}
