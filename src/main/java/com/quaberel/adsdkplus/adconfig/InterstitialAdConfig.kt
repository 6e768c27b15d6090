/*
 * Describes an interstitial ad request. The Builder stores the activity, app id, listener and
 * optional modes, and build copies them into a new InterstitialAdConfig with adType 5. Unlike the
 * banner and splash configs, it has no size or container fields.
 */
package com.quaberel.adsdkplus.adconfig

import android.app.Activity

import com.quaberel.adsdkplus.listener.InterstitialAdListener

import loadmode.AdLoadMode
import loadmode.SerialMode

class InterstitialAdConfig : BaseAdConfig() {

    var interstitialAdListener: InterstitialAdListener? = null

    /**
     * Every setter returns the same Builder, so calls can be chained in any order before build.
     */
    class Builder {
        private var adLoadMode: AdLoadMode? = null
        private var serialMode: SerialMode? = null
        private var appId: String? = null
        private var activity: Activity? = null
        private var interstitialAdListener: InterstitialAdListener? = null

        fun setActivity(activity: Activity): Builder {
            this.activity = activity
            return this
        }

        fun setAdLoadMode(adLoadMode: AdLoadMode?): Builder {
            this.adLoadMode = adLoadMode
            return this
        }

        fun setAppId(appId: String): Builder {
            this.appId = appId
            return this
        }

        fun setInterstitialAdListener(interstitialAdListener: InterstitialAdListener?): Builder {
            this.interstitialAdListener = interstitialAdListener
            return this
        }

        fun setSerialMode(serialMode: SerialMode?): Builder {
            this.serialMode = serialMode
            return this
        }


        /**
         * requestID and adChannel are not copied and stay empty.
         */
        fun build(): InterstitialAdConfig {
            val interstitialAdConfig = InterstitialAdConfig()
            interstitialAdConfig.activity = activity
            interstitialAdConfig.appId = appId
            interstitialAdConfig.interstitialAdListener = interstitialAdListener
            // interstitial ad type
            interstitialAdConfig.adType = 5
            // Only a non-null mode replaces the base default, so passing null to setAdLoadMode or
            // setSerialMode falls back to SERIAL or SORT.
            adLoadMode?.let {
                interstitialAdConfig.adLoadMode = it
            }
            serialMode?.let {
                interstitialAdConfig.serialMode = it
            }
            return interstitialAdConfig
        }

    }


}
