/*
 * GDT's holder for template ads, which the SDK does not offer for GDT: a load reports an error, so
 * the request moves on to the next platform.
 */
package gdt

import ad.AdHolder
import ad.AdRequestCallback
import adid.AdIdInfo
import app.adloader.BaseAdController
import com.quaberel.adsdkplus.adconfig.BaseAdConfig

class TemplateAdLoader : AdHolder() {
    override fun getAdType(): Int = 1

    override fun loadAd(adConfig: BaseAdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
        (adRequestResult as BaseAdController).notifyAdError(adConfig, -1, "GDT template ad is not supported")
    }

    override fun destroy() {
    }
}
