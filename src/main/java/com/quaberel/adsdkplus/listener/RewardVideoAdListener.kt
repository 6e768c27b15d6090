/*
 * What the app hears of one reward video ad request: the loaded ad (or an error), then its show,
 * clicks and close, and whether the reward was granted.
 */
package com.quaberel.adsdkplus.listener

interface RewardVideoAdListener {
    fun onAdLoaded(adResultInfo: AdDisplay?)

    fun onAdError(errorCode: Int, errorMsg: String?)

    fun onAdShow()

    fun onAdClose()

    fun onAdClick()

    fun onAdRewardVerify(verify: Boolean)
}
