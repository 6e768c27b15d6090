/*
 * What the app hears of one banner ad request: the loaded ad (or an error), then its show, clicks
 * and close.
 */
package com.quaberel.adsdkplus.listener

interface BannerAdListener {
    fun onAdLoaded(adResultInfo: AdDisplay?)

    fun onAdError(errorCode: Int, errorMsg: String?)

    fun onAdShow()

    fun onAdClose()

    fun onAdClick()
}
