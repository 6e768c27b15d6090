/*
 * Receives the Kuaishou SDK's full-screen video load for one helper: keeps the ads it loaded, or
 * reports the failure to the helper's loader.
 */
package ksadapter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.ks.mediation.loader.KsFullVideoAdHelper;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * Groups one full-screen video load's helper, slot values and bridge with the listener that
 * receives its result.
 */
public final class FullVideoLoadHandler {
    public final KsFullVideoAdHelper helper;
    public final MediationAdSlotValueSet valueSet;
    public final Bridge bridge;
    /**
     * Null until the load callback runs, and also null if the SDK passes a null list.
     */
    public List<KsFullScreenVideoAd> ads;

    /**
     * The listener is an inner instance, so it writes this handler's ads field and reads
     * helper.loader at callback time, not at construction.
     */
    public final KsLoadManager.FullScreenVideoAdListener loadListener = new KsLoadManager.FullScreenVideoAdListener() {
        @Override
        public void onError(int code, String msg) {
            // The failure goes to the helper's loader with the SDK's code and message unchanged.
            helper.loader.notifyAdFailed(code, msg);
        }

        @Override
        public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> loaded) {
            // A successful load only stores the ads; nothing here notifies the loader.
            ads = loaded;
            // The log shows a count of 0 when the list is null.
            MediationApiLog.i("TMe", "ks_KsFullVideoLoader loaded " + (loaded == null ? 0 : loaded.size()));
        }
    };

    public FullVideoLoadHandler(KsFullVideoAdHelper helper, MediationAdSlotValueSet valueSet, Bridge bridge) {
        this.helper = helper;
        this.valueSet = valueSet;
        this.bridge = bridge;
    }
}
