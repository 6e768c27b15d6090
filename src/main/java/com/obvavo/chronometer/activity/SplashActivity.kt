/*
 * Gates entry to the app behind a stored agreement flag, a network check and an optional splash
 * ad, then restores the saved session and opens the main screen. When the flag is unset, initView
 * shows the agreement dialog and stops there. Otherwise it builds and initializes the ad SDK and
 * stores it in MainApplication, then either loads a splash ad or goes straight to
 * restoreSessionAndEnter. Every ad outcome other than a successful display (a null result, an
 * error or a close) ends in restoreSessionAndEnter(0), which copies MMKV values into
 * UserInfoConfig and finishes the splash. The displayed ad is kept in mAdDisplay so onDestroy can
 * release it.
 */
package com.obvavo.chronometer.activity

import android.view.View
import com.obvavo.chronometer.MainApplication
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.databinding.ActivitySplashBinding
import com.obvavo.chronometer.dialog.UserAgreeMentDialog
import com.obvavo.chronometer.dto.VerifySmsCodeDto
import com.quaberel.adsdkplus.listener.AdDisplay
import com.quaberel.adsdkplus.listener.SplashAdListener
import com.quaberel.adsdkplus.main.DefaultAdInfo
import com.quaberel.adsdkplus.main.JMSDKHelper
import com.quaberel.base.BaseActivity
import com.quaberel.base.ext.toast
import com.quaberel.base.model.BaseModel
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.CommonUtil
import com.quaberel.base.util.JsonUtils
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.viewmodel.BaseViewModel

class SplashActivity : BaseActivity<ActivitySplashBinding, BaseViewModel<BaseModel>>() {

    override fun getLayoutID(): Int {
        return R.layout.activity_splash
    }

    /**
     * Copies the saved user profile and tokens from MMKV into UserInfoConfig, then schedules the
     * switch to the main screen after delayTime ms. Every caller in this class passes 0.
     */
    fun restoreSessionAndEnter(delayTime:Long) {
        MMKVUtil.getInformation("mmkv_user_token","")?.let {
            UserInfoConfig.user_token = it
        }
        MMKVUtil.getInformation("mmkv_device_id","")?.let {
            UserInfoConfig.deviceID = it
        }
        // With the empty default, a missing profile skips the parse, the name assignment and the
        // header registration, which sends the token and device id read above.
        val userInfoJson = MMKVUtil.getInformation("mmkv_user_info", "")
        if (!userInfoJson.isNullOrEmpty()) {
            val userInfo = JsonUtils.toBean(VerifySmsCodeDto::class.java, userInfoJson)
            UserInfoConfig.user_info = userInfo
            UserInfoConfig.user_name = userInfo?.nickName!!
            NetManager.addHeaders(hashMapOf("deviceId" to UserInfoConfig.deviceID, "token" to UserInfoConfig.user_token))
        }

        // The refresh token is only overwritten when the stored value is non-empty. The user token
        // and device id above are assigned even when they come back as the empty default.
        MMKVUtil.getInformation("mmkv_refresh_token","")?.let {
            if (it.isNotEmpty()) {
                UserInfoConfig.refreshToken = it
            }
        }
        // Posting on clMain runs the navigation on the UI thread after the delay. finish then
        // removes the splash from the back stack, so Back from the main screen does not return
        // here.
        mDataBinding.clMain.postDelayed({
            MainActivity.start(this)
            finish()
        }, delayTime)
    }

    override fun initView() {
        // The immersive-sticky, fullscreen and hide-navigation flags hide the status and
        // navigation bars, and the layout flags let content extend under them.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // The false default means a first launch takes the agreement-dialog branch. On that path
        // the dialog gets two SplashInitAction objects tagged 0 and 1, and nothing else in this
        // method runs.
        val hasShownAgreement =
            MMKVUtil.getInformation("mmkv_user_agreement", false)

        // 如果已经同意了隐私政策
        if (hasShownAgreement) {
            val context = applicationContext
            // With no network the method returns after the toast, and no navigation is scheduled.
            if (!CommonUtil.isNetworkConnected(context)) {
                "请检查网络设置".toast().show()
                return
            }
            // 第三方开屏广告
            JMSDKHelper.Builder().setAppId("1326775").setChannel("yingyongbao").build().apply {
                val defaultAdInfo = DefaultAdInfo("csj", 1, 0.5, "5645537", "890599639", "splash")
                val defaultAdInfo2 = DefaultAdInfo("zk", 1, 0.5, "1326775", "3119", "splash")
                val defaultAdList = arrayListOf<DefaultAdInfo>()
                defaultAdList.add(defaultAdInfo)
                defaultAdList.add(defaultAdInfo2)
                // Manually initialize the SDK
                initDefaultConfig(defaultAdList)
                initSDK(this@SplashActivity)
                MainApplication.adSDK = this
            }

            // Load Splash Ad
            if (MMKVUtil.getInformation("mmkv_personal_is_open", true)) {

                MainApplication.adSDK?.loadSplashAd(this, 0, 0, object :
                    SplashAdListener {
                    override fun onAdLoaded(adResultInfo: AdDisplay?) {
                        // The result is stored before the null check so onDestroy can destroy a
                        // displayed ad. If it is null, there is nothing to destroy.
                        mAdDisplay = adResultInfo
                        if (adResultInfo != null) {
                            // After a successful load the ad is shown inside clMain, and entering
                            // the app then waits for onAdClose.
                            adResultInfo.display((this@SplashActivity), mDataBinding.clMain)
                        } else {
                            restoreSessionAndEnter(0)
                        }
                    }

                    override fun onAdError(errorCode: Int, errorMsg: String?) {
                        restoreSessionAndEnter(0)
                    }

                    override fun onAdShow() {
                    }

                    override fun onAdClose() {

                        restoreSessionAndEnter(0)
                    }

                    override fun onAdClick() {
                    }

                })
            } else {
                restoreSessionAndEnter(0)
            }
        } else {
            // 需要用户先同意隐私政策
            UserAgreeMentDialog.show(
                this@SplashActivity,
                SplashInitAction(0, this@SplashActivity),
                SplashInitAction(1, this@SplashActivity)
            )

        }
    }


    companion object {

        const val DEFAULT_DELAY = 0

    }

    var mAdDisplay: AdDisplay? = null

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing when no ad was loaded or the load returned null.
        mAdDisplay?.destroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }
}
