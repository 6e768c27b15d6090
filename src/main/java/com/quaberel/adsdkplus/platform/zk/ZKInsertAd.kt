/*
 * An AdHolder that reports ad type 5 and a timeout of 30. Its loadAd and destroy have empty
 * bodies, so loading through it sends nothing to the request callback.
 */
package com.quaberel.adsdkplus.platform.zk

import ad.AdHolder
import ad.AdRequestCallback
import adid.AdIdInfo
import com.quaberel.adsdkplus.adconfig.BaseAdConfig

class ZKInsertAd : AdHolder() {
    override fun getAdType(): Int {
        return 5
    }

    override fun loadAd(
        adConfig: BaseAdConfig,
        adIdInfo: AdIdInfo,
        adRequestResult: AdRequestCallback
    ) {
    }

    override fun getTimeout(): Long {
        return 30
    }

    override fun destroy() {
    }
}
