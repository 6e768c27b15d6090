/*
 * Describes a splash ad request with size, listener, container, logo, delay and load modes. A
 * Builder's build copies the activity, app id, dimensions and listener into a new SplashAdConfig
 * and fixes adType at 3. The load and serial modes are applied only when they were given.
 */
package com.quaberel.adsdkplus.adconfig

import android.app.Activity
import android.view.ViewGroup

import com.quaberel.adsdkplus.listener.SplashAdListener

import loadmode.AdLoadMode
import loadmode.SerialMode

class SplashAdConfig : BaseAdConfig() {

    /**
     * Width and height are 0 unless set through the Builder.
     */
    var adWidth: Int = 0
    var adHeight: Int = 0

    /**
     * On a new config, the container is null and the logo resource and delay are 0.
     */
    var viewGroup: ViewGroup? = null
    var appLogoResource: Int = 0
    var splashAdListener: SplashAdListener? = null
    var delayTime: Int = 0

    class Builder {

        /**
         * All Builder state is private and reaches a config only through build.
         */
        private var adLoadMode: AdLoadMode? = null
        private var serialMode: SerialMode? = null
        private var adWidth = 0
        private var adHeight = 0
        private var appId: String? = null
        private var activity: Activity? = null
        private var splashAdListener: SplashAdListener? = null

        /**
         * Returns the same Builder as the other setters, written with its qualified name.
         */
        fun setSplashAdListener(splashAdListener: SplashAdListener?): SplashAdConfig.Builder {
            this.splashAdListener = splashAdListener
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

        fun setAdHeight(adHeight: Int): Builder {
            this.adHeight = adHeight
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

        fun setSerialMode(serialMode: SerialMode?): Builder {
            this.serialMode = serialMode
            return this
        }

        fun setViewGroup(viewGroup: ViewGroup): Builder {
            return this
        }

        fun setAppLogoResource(appLogoResource: Int): Builder {
            return this
        }

        fun setDelayTime(delayTime: Int): Builder {
            return this
        }

        /**
         * Each call creates a fresh config, so the Builder can be reused. requestID and adChannel
         * stay empty strings.
         */
        fun build(): SplashAdConfig {
            val splashAdConfig = SplashAdConfig()
            splashAdConfig.activity = activity
            splashAdConfig.appId = appId
            splashAdConfig.adWidth = adWidth
            splashAdConfig.adHeight = adHeight
            splashAdConfig.splashAdListener = splashAdListener
            // splash ad type
            splashAdConfig.adType = 3
            // A null mode leaves the base defaults, SERIAL and SORT, in place.
            adLoadMode?.let {
                splashAdConfig.adLoadMode = it
            }
            serialMode?.let {
                splashAdConfig.serialMode = it
            }
            splashAdConfig.viewGroup = splashAdConfig.viewGroup
            splashAdConfig.appLogoResource = splashAdConfig.appLogoResource
            splashAdConfig.delayTime = splashAdConfig.delayTime
            return splashAdConfig
        }

    }


}
