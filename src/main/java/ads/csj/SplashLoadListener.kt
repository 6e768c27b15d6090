/*
 * Receives the CSJ splash load result. On success it stores the ad on the CsjSplashAdapter,
 * reports it as loaded, and attaches SplashInteractionListener for show, click and close events.
 * On failure it reports error code -1 with the SDK message. Render outcomes are only logged.
 */
package ads.csj

import ad.AdRequestCallback
import app.adloader.BaseAdController
import app.log.Logger
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.quaberel.adsdkplus.adconfig.BaseAdConfig

class SplashLoadListener(private val adConfig:BaseAdConfig,private val callback:AdRequestCallback,private val splashAd: CsjSplashAdapter) :TTAdNative.CSJSplashAdListener{
     /**
      * 开屏广告加载失败的回调
      */
     override fun onSplashLoadFail(error: CSJAdError?) {
         // With a null error, both the message and the code appear as the text "null".
         Logger.logDebug("CSJSplashAd:onSplashLoadFail，error:${error?.msg}，code:${error?.code.toString()}")
         (callback as BaseAdController).notifyAdError(adConfig, -1, "CSJSplashAd:onSplashLoadFail，error:${error?.msg}，code:${error?.code.toString()}");
     }

     /**
      * 开屏广告请求成功的回调
      * @param ad
      */
     override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
         // The ad is stored before notifyAdLoaded, so the adapter already holds it when the
         // controller receives it.
         splashAd.splashAd=ad
         (callback as BaseAdController).notifyAdLoaded(adConfig, splashAd)
         // The listener is attached only after the load has been reported, and from then on show,
         // click and close events go through SplashInteractionListener.
         ad!!.setSplashAdListener(SplashInteractionListener(adConfig,callback,splashAd))
         Logger.logDebug("${"CSJSplashAd:onSplashLoadSuccess"}")
     }

     override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
         Logger.logDebug("${"CSJSplashAd:onSplashRenderSuccess"}")
     }

     /**
      * Render failure is logged only, so the controller, already told the ad loaded, receives no
      * error.
      */
     override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
         Logger.logDebug("CSJSplashAd:onSplashRenderFail，error:${error?.msg}，code:${error?.code.toString()}")
     }
}
