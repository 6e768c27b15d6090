/*
 * Describes a template ad request. The Builder gathers the activity, app id, listener, container
 * and optional modes, and build copies them into a new TemplateAdConfig with adType 1. Here the
 * ViewGroup setter accepts null, so a config without a container can be built explicitly.
 */
package com.quaberel.adsdkplus.adconfig

import android.app.Activity
import android.view.ViewGroup

import com.quaberel.adsdkplus.listener.TemplateAdListener

import loadmode.AdLoadMode
import loadmode.SerialMode

class TemplateAdConfig : BaseAdConfig() {
    /**
     * Both fields are null until build copies the Builder's values into them.
     */
    var viewGroup: ViewGroup? = null
    var templateAdListener: TemplateAdListener? = null

    /**
     * Setters may be called in any order and repeated, and the last value wins.
     */
    class Builder {
        private var adLoadMode: AdLoadMode? = null
        private var appId: String? = null
        private var activity: Activity? = null
        private var templateAdListener: TemplateAdListener? = null
        private var serialMode: SerialMode? = null
        private var viewGroup: ViewGroup? = null


        fun setAdLoadMode(adLoadMode: AdLoadMode?): Builder {
            this.adLoadMode = adLoadMode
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

        fun setTemplateAdListener(templateAdListener: TemplateAdListener?): Builder {
            this.templateAdListener = templateAdListener
            return this
        }

        fun setSerialMode(serialMode: SerialMode?): Builder {
            this.serialMode = serialMode
            return this
        }

        fun setViewGroup(viewGroup: ViewGroup?): Builder {
            this.viewGroup = viewGroup
            return this
        }

        /**
         * Each call creates a new config. requestID and adChannel are left as empty strings.
         */
        fun build(): TemplateAdConfig {
            val templateAdConfig = TemplateAdConfig()
            templateAdConfig.activity = activity
            templateAdConfig.appId = appId
            templateAdConfig.templateAdListener = templateAdListener
            templateAdConfig.viewGroup = viewGroup
            // template ad type
            templateAdConfig.adType = 1
            // The modes override SERIAL and SORT only when a non-null value was set.
            adLoadMode?.let {
                templateAdConfig.adLoadMode = it
            }

            serialMode?.let {
                templateAdConfig.serialMode = it
            }
            return templateAdConfig
        }

    }


}
