/*
 * Describes a reward video ad request assembled by a Builder. build copies the activity, app id
 * and listener into a new RewardVideoAdConfig, fixes adType at 4, and applies the load and serial
 * modes only when they were set.
 */
package com.quaberel.adsdkplus.adconfig

import android.app.Activity

import com.quaberel.adsdkplus.listener.RewardVideoAdListener

import loadmode.AdLoadMode
import loadmode.SerialMode

class RewardVideoAdConfig : BaseAdConfig() {

    var rewardVideoAdListener: RewardVideoAdListener? = null

    /**
     * The Builder keeps its state between calls, so building twice yields two configs that share
     * the same activity and listener objects.
     */
    class Builder {
        private var adLoadMode: AdLoadMode? = null
        private var serialMode: SerialMode? = null
        private var appId: String? = null
        private var activity: Activity? = null
        private var rewardVideoAdListener: RewardVideoAdListener? = null

        fun setActivity(activity: Activity): Builder {
            this.activity = activity
            return this
        }

        fun setAppId(appId: String): Builder {
            this.appId = appId
            return this
        }

        fun setAdLoadMode(adLoadMode: AdLoadMode?): Builder {
            this.adLoadMode = adLoadMode
            return this
        }

        fun setSerialMode(serialMode: SerialMode?): Builder {
            this.serialMode = serialMode
            return this
        }

        fun setRewardVideoAdListener(rewardVideoAdListener: RewardVideoAdListener?): Builder {
            this.rewardVideoAdListener = rewardVideoAdListener
            return this
        }

        /**
         * Fields not handled here, such as requestID and adChannel, remain empty strings.
         */
        fun build(): RewardVideoAdConfig {
            val rewardVideoAdConfig = RewardVideoAdConfig()
            rewardVideoAdConfig.activity = activity
            rewardVideoAdConfig.appId = appId
            rewardVideoAdConfig.rewardVideoAdListener = rewardVideoAdListener
            // reward video ad type
            rewardVideoAdConfig.adType = 4
            // With setAdLoadMode(null), or with no call at all, the config keeps AdLoadMode.SERIAL
            // from BaseAdConfig.
            adLoadMode?.let {
                rewardVideoAdConfig.adLoadMode = it
            }
            serialMode?.let {
                rewardVideoAdConfig.serialMode = it
            }
            return rewardVideoAdConfig
        }

    }


}
