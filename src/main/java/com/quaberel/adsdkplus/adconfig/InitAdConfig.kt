/*
 * Carries the start-up settings (app id, channel and package name), which a Builder copies into a
 * new InitAdConfig.
 */
package com.quaberel.adsdkplus.adconfig

class InitAdConfig : BaseAdConfig() {
    var packageName : String ?= null

    class Builder {
        private var appId: String? = null
        /**
         * Unless setAdChannel is called, the channel is "base" rather than the empty default from
         * BaseAdConfig.
         */
        private var adChannel: String = "base"
        private var packageName: String? = null

        fun setAppId(appId: String): InitAdConfig.Builder {
            this.appId = appId
            return this
        }

        fun setAdChannel(adChannel: String): InitAdConfig.Builder {
            this.adChannel = adChannel
            return this
        }

        fun setPackageName(packageName: String): InitAdConfig.Builder {
            this.packageName = packageName
            return this
        }

        /**
         * adType, the modes and activity are left at the base defaults.
         */
        fun build(): InitAdConfig {
            val initAdConfig = InitAdConfig()
            initAdConfig.appId = appId
            initAdConfig.adChannel = adChannel
            initAdConfig.packageName = packageName
            return initAdConfig
        }

    }


}
