/*
 * What a platform holder reports back to while it loads and shows an ad: the ad controller
 * (app.adloader.BaseAdController) that started it.
 */
package ad

import com.quaberel.adsdkplus.adconfig.BaseAdConfig

interface AdRequestCallback {
    fun notifyAdShow(baseAdConfig: BaseAdConfig, adRequest: AdHolder)

    fun notifyAdClick(baseAdConfig: BaseAdConfig)

    fun notifyAdClose(baseAdConfig: BaseAdConfig)
}
