/*
 * Receives the Kuaishou SDK's splash load for one helper: keeps the ad it loaded, or reports the
 * failure to the helper's loader.
 */
package ksadapter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.ks.mediation.loader.KsSplashAdHelper;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * Groups one splash load's helper, slot values and bridge with the listener that receives its
 * single ad.
 */
public final class SplashLoadHandler {
    public final KsSplashAdHelper helper;
    public final MediationAdSlotValueSet valueSet;
    public final Bridge bridge;
    /**
     * Null until onSplashScreenAdLoad runs; a splash load gives one ad, not a list.
     */
    public KsSplashScreenAd ad;

    /**
     * The listener is an inner instance, so it writes this handler's ad field and reads
     * helper.loader when a callback arrives.
     */
    public final KsLoadManager.SplashScreenAdListener loadListener = new KsLoadManager.SplashScreenAdListener() {
        @Override
        public void onError(int code, String msg) {
            // The SDK's error code and message reach the helper's loader unchanged.
            helper.loader.notifyAdFailed(code, msg);
        }

        @Override
        public void onSplashScreenAdLoad(KsSplashScreenAd loaded) {
            // Only stores the ad; nothing here notifies the loader.
            ad = loaded;
            MediationApiLog.i("TMe", "KsSplashLoader loaded");
        }
    };

    public SplashLoadHandler(KsSplashAdHelper helper, MediationAdSlotValueSet valueSet, Bridge bridge) {
        this.helper = helper;
        this.valueSet = valueSet;
        this.bridge = bridge;
    }
}
