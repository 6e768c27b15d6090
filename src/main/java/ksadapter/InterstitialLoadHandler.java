/*
 * Receives the Kuaishou SDK's interstitial load for one helper: keeps the ads it loaded, or
 * reports the failure to the helper's loader.
 */
package ksadapter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.ks.mediation.loader.KsInterstitialAdHelper;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * Groups one interstitial load's helper, slot values and bridge with the listener that receives
 * its result.
 */
public final class InterstitialLoadHandler {
    public final KsInterstitialAdHelper helper;
    public final MediationAdSlotValueSet valueSet;
    public final Bridge bridge;
    /**
     * Null until the load callback runs, and also null if the SDK passes a null list.
     */
    public List<KsInterstitialAd> ads;

    /**
     * The listener is an inner instance, so it writes this handler's ads field and reads
     * helper.loader only when a callback arrives.
     */
    public final KsLoadManager.InterstitialAdListener loadListener = new KsLoadManager.InterstitialAdListener() {
        @Override
        public void onError(int code, String msg) {
            // The SDK's error code and message reach the helper's loader unchanged.
            helper.loader.notifyAdFailed(code, msg);
        }

        @Override
        public void onInterstitialAdLoad(List<KsInterstitialAd> loaded) {
            // A successful load only stores the ads; nothing here notifies the loader.
            ads = loaded;
            // The log shows a count of 0 when the list is null.
            MediationApiLog.i("TMe", "ks_KsInterstitialLoader loaded " + (loaded == null ? 0 : loaded.size()));
        }
    };

    public InterstitialLoadHandler(KsInterstitialAdHelper helper, MediationAdSlotValueSet valueSet, Bridge bridge) {
        this.helper = helper;
        this.valueSet = valueSet;
        this.bridge = bridge;
    }
}
