/*
 * Implements the splash, banner, interstitial and reward video listeners at once, so one object
 * can be passed to any load call; each callback appends a short entry to log in the order
 * received, and tests compare that list.
 */
package com.obvavo.chronometer.ads

import com.quaberel.adsdkplus.listener.AdDisplay
import com.quaberel.adsdkplus.listener.BannerAdListener
import com.quaberel.adsdkplus.listener.InterstitialAdListener
import com.quaberel.adsdkplus.listener.RewardVideoAdListener
import com.quaberel.adsdkplus.listener.SplashAdListener

/** A listener of every ad call that writes down what it hears. */
class AdEvents : SplashAdListener, BannerAdListener, InterstitialAdListener, RewardVideoAdListener {
    val log = mutableListOf<String>()
    var ad: AdDisplay? = null

    /**
     * A second load replaces the ad kept from the first, while log keeps both entries.
     */
    override fun onAdLoaded(adResultInfo: AdDisplay?) {
        ad = adResultInfo
        log += "loaded"
    }

    /**
     * Only the code is logged; the message is dropped, so tests match errors by code alone.
     */
    override fun onAdError(errorCode: Int, errorMsg: String?) {
        log += "error $errorCode"
    }

    override fun onAdShow() {
        log += "show"
    }

    override fun onAdClose() {
        log += "close"
    }

    override fun onAdClick() {
        log += "click"
    }

    override fun onAdRewardVerify(verify: Boolean) {
        log += "reward $verify"
    }
}
