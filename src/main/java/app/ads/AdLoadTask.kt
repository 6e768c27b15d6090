/*
 * Builds the view for the first ad in a response and reports the result, choosing a path by the
 * type code: 0 for banner, 1 for splash, anything else for template. Each path casts the holder
 * and config to the matching platform classes and builds a view from ads[0]. The banner and splash
 * paths then send trackers and stamp show and event times. Every notify call casts the listener to
 * BaseAdController. Only the first ad is ever read, so a null or empty ads list throws before any
 * callback.
 */
package app.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adaction.AdClickHandler
import app.adaction.AdUrlMacros
import ad.AdHolder
import ad.AdRequestCallback
import app.adloader.BaseAdController
import app.log.Logger
import http.HttpClient
import com.jm.adsdk.R
import com.quaberel.adsdkplus.adconfig.BannerAdConfig
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.quaberel.adsdkplus.adconfig.SplashAdConfig
import com.quaberel.adsdkplus.adconfig.TemplateAdConfig
import com.quaberel.adsdkplus.dto.adr.AdResponseData
import com.quaberel.adsdkplus.platform.zk.ZKBannerAD
import com.quaberel.adsdkplus.platform.zk.ZKTemplateAd
import com.quaberel.adsdkplus.platform.zk.ZkSplashAd
import com.quaberel.adsdkplus.platform.zk.utils.SendTrackCallback
import com.quaberel.adsdkplus.platform.zk.view.FontLayout

/**
 * The type must match the concrete classes of adView and config, or the casts in run throw
 * ClassCastException.
 */
class AdLoadTask(
    private val response: AdResponseData,
    private val adView: AdHolder,
    private val config: BaseAdConfig,
    private val listener: AdRequestCallback,
    private val type: Int // 0: Banner, 1: Splash, 2: Template
) : Runnable {
    override fun run() {
        if (type == 0) {
            // 处理 Banner 广告的逻辑
            val ad = adView as ZKBannerAD
            var adView: View? = null
            // A banner view is built only for material_type 1 or 2; any other value leaves adView
            // null, so nothing is shown, tracked or reported.
            if (response.data!!.ads!![0].material_type == 1 || response.data!!.ads!![0].material_type == 2) {
                adView = ad.createAdView(
                    config as BannerAdConfig, response.data!!.ads!![0],
                    listener
                )
            }

            if (adView != null) {
                // notifyAdShow fires before the trackers are sent and before bannerView is
                // assigned; it is skipped when bannerConfig is null.
                if (ad.bannerConfig != null) {
                    (listener as BaseAdController).notifyAdShow(
                        ad.bannerConfig!!,
                        ad
                    )
                }

                val info = response.data!!.ads!![0]

                if (info.trackers != null && !info.trackers!!.isEmpty()) {
                    val trackers = info.trackers!!
                    val size = trackers.size
                    for (i in 0 until size) {
                        // Only type 1 trackers are sent here; each URL gets its macros filled from
                        // info and is sent with enqueue, so run does not wait for the responses.
                        if (trackers[i].type == 1) {
                            for (url in trackers[i].urls!!) {
                                val encodedUrl = AdUrlMacros.fillMacros(url!!, info)
                                HttpClient.get(encodedUrl).perform(SendTrackCallback())
                            }
                        }
                    }
                }

                // One reading feeds all three fields so they agree; EVENT_TIME_S uses integer
                // division, e.g. 12345 ms gives 12 s.
                val currentTimeMillis = System.currentTimeMillis()
                info.SHOW_TIME = currentTimeMillis

                info.EVENT_TIME_MS = currentTimeMillis
                info.EVENT_TIME_S = currentTimeMillis / 1000

                // bannerView is set before notifyAdLoaded so the loaded callback can read the
                // view.
                ad.bannerView = adView
                if (ad.bannerConfig != null) {
                    (listener as BaseAdController).notifyAdLoaded(
                        ad.bannerConfig!!,
                        ad
                    )
                }
            }
        } else if (type == 1) {
            // 处理开屏广告的逻辑
            val ad = adView as ZkSplashAd
            // An exception while building the splash view or sending trackers is logged and
            // reported as a load error, and notifyAdLoaded below is then skipped.
            try {
                // This local shadows the constructor's response, so inside this block the name
                // refers to the single ad entry.
                val response = response.data!!.ads!![0]
                val splashView = ad.createSplashView(
                    config as SplashAdConfig,
                    response
                )
                ad.splashView = splashView

                // 上传埋点
                AdClickHandler.sendTrackers(response, 1)

                // Times are stamped after the trackers are sent, unlike the banner path, which
                // sends trackers after notifyAdShow.
                val currentTimeMillis = System.currentTimeMillis()
                response.SHOW_TIME = currentTimeMillis

                response.EVENT_TIME_MS = currentTimeMillis
                response.EVENT_TIME_S = currentTimeMillis / 1000
            } catch (e: Exception) {
                Logger.logDebug("000000=" + e.message)
                (listener as BaseAdController).notifyAdError(config, -1, "ZK splash load ad error:" + e.message)
                return
            }

            (listener as BaseAdController).notifyAdLoaded(
                config,
                ad
            )
        } else {
            // 处理模板广告的逻辑
            val ad = adView as ZKTemplateAd
            // adInfo is stored before any view is built, so it is set even when material_type
            // matches no branch.
            ad.adInfo = response.data!!.ads!![0]
            // material_type picks the builder: 1 big image, 2 image with article, 3 text, 4 and 5
            // the inflated video layout, 6 createVideoAdView with adView cleared, 7 adView
            // cleared; any other value leaves adView unchanged.
            if (response.data!!.ads!![0].material_type == 1) {
                ad.adView = ad.createBigImageAdView(
                    config as TemplateAdConfig, response.data!!.ads!![0],
                    listener
                )
            } else if (response.data!!.ads!![0].material_type == 2) {
                ad.adView = ad.createImgArticleAdView(
                    config as TemplateAdConfig, response.data!!.ads!![0],
                    listener
                )
            } else if (response.data!!.ads!![0].material_type == 3) {
                ad.adView = ad.createTextAdView(
                    config as TemplateAdConfig, response.data!!.ads!![0],
                    listener
                )
            } else if (response.data!!.ads!![0].material_type == 4) {
                val templateConfig = config as TemplateAdConfig
                val info = response.data!!.ads!![0]
                // The layout is inflated with no parent and not attached, so whoever reads
                // ad.adView must add it to a container.
                val inflate: View = LayoutInflater.from(templateConfig.activity)
                    .inflate(R.layout.adv_type_video, null, false)
                val layoutCd: FontLayout = inflate.findViewById(R.id.layout_font)
                val tvTitleAv = inflate.findViewById<TextView>(R.id.tv_title_av)
                val tv_laiyuan = inflate.findViewById<TextView>(R.id.tv_laiyuan)
                val tv_time = inflate.findViewById<TextView>(R.id.tv_time)
                val iv_pingbi = inflate.findViewById<ImageView>(R.id.iv_pingbi)
                val tv_shichang_all = inflate.findViewById<TextView>(R.id.tv_shichang_all)
                ad.adView = inflate
            } else if (response.data!!.ads!![0].material_type == 5) {
                val templateConfig = config as TemplateAdConfig
                val info = response.data!!.ads!![0]
                val inflate: View = LayoutInflater.from(templateConfig.activity)
                    .inflate(R.layout.adv_type_video, null, false)
                ad.adView = inflate
            } else if (response.data!!.ads!![0].material_type == 6) {
                // For type 6 the view comes from the static createVideoAdView, and adView on the
                // holder is set to null.
                ad.createVideoAdView(
                    config as TemplateAdConfig, response.data!!.ads!![0]
                )
                ad.adView = null
            } else if (response.data!!.ads!![0].material_type == 7) {
                val templateConfig = config as TemplateAdConfig
                val info = response.data!!.ads!![0]
                ad.adView = null
            }

            // This path reports with ad.adConfig rather than the constructor's config, and stays
            // silent when adConfig is null.
            if (ad.adConfig != null) {
                (listener as BaseAdController).notifyAdLoaded(
                    ad.adConfig!!,
                    ad
                )
            }
        }
    }
}
