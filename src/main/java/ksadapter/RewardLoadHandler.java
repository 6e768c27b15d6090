/*
 * The reward video load of one slot as the mediation bridge holds it (KsRewardAdHelper gives it
 * to the bridge before loading): its loader, slot, bridge, whether the load went through the main
 * thread hand-over, and the ads once loaded.
 */
package ksadapter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

public final class RewardLoadHandler {
    public KsRewardLoader loader;
    public MediationAdSlotValueSet adSlot;
    public Bridge bridge;
    public boolean handledByBridge;
    public List<KsRewardVideoAd> ads;

    public RewardLoadHandler(MediationAdSlotValueSet adSlot, Bridge bridge) {
        this.adSlot = adSlot;
        this.bridge = bridge;
    }
}
