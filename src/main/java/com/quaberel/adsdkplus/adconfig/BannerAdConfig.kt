/*
 * Describes a banner ad request built through the nested Builder, which collects values and copies
 * them into a fresh BannerAdConfig on build. The listener and the ViewGroup travel with the
 * config, and build always fixes adType at 2.
 */
package com.quaberel.adsdkplus.adconfig

import android.app.Activity
import android.view.ViewGroup

import com.quaberel.adsdkplus.listener.BannerAdListener

import loadmode.AdLoadMode
import loadmode.SerialMode

class BannerAdConfig : BaseAdConfig() {
    /**
     * Width and height stay 0 unless the Builder sets them.
     */
    var adWidth : Int = 0
    var adHeight : Int = 0

    var bannerAdListener: BannerAdListener? = null
    var viewGroup: ViewGroup? = null

    /**
     * Builder fields start unset. Null or zero values are copied to the config as they are, except
     * for the two modes.
     */
    class Builder {
        private var adLoadMode: AdLoadMode? = null
        private var serialMode: SerialMode? = null
        private var adWidth = 0
        private var adHeight = 0
        private var appId: String? = null
        private var activity: Activity? = null
        private var bannerAdListener: BannerAdListener? = null
        private var viewGroup: ViewGroup? = null

        fun setAdHeight(adHeight: Int): Builder {
            this.adHeight = adHeight
            return this
        }

        fun setAdLoadMode(adLoadMode: AdLoadMode?): Builder {
            this.adLoadMode = adLoadMode
            return this
        }

        fun setAdWidth(adWidth: Int): Builder {
            this.adWidth = adWidth
            return this
        }

        fun setAppId(appId: String): Builder {
            this.appId = appId
            return this
        }

        fun setActivity(activity: Activity): Builder {
            this.activity = activity
            return this
        }

        fun setBannerAdListener(bannerAdListener: BannerAdListener?): Builder {
            this.bannerAdListener = bannerAdListener
            return this
        }

        fun setSerialMode(serialMode: SerialMode?): Builder {
            this.serialMode = serialMode
            return this
        }

        fun setViewGroup(viewGroup: ViewGroup): Builder {
            this.viewGroup = viewGroup
            return this
        }

        /**
         * Each call makes a new config, so one Builder can produce several. requestID and
         * adChannel are never set here and stay empty.
         */
        fun build(): BannerAdConfig {
            val bannerAdConfig = BannerAdConfig()
            bannerAdConfig.activity = activity
            bannerAdConfig.appId = appId
            bannerAdConfig.adWidth = adWidth
            bannerAdConfig.adHeight = adHeight
            bannerAdConfig.bannerAdListener = bannerAdListener
            // banner ad type
            bannerAdConfig.adType = 2
            // A null mode keeps the base default, so if neither setter is called the result uses
            // SERIAL and SORT.
            adLoadMode?.let {
                bannerAdConfig.adLoadMode = it
            }
            serialMode?.let {
                bannerAdConfig.serialMode = it
            }
            bannerAdConfig.viewGroup = viewGroup
            return bannerAdConfig
        }

    }


}
