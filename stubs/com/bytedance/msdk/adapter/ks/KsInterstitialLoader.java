// Stand-in for the Pangle ad SDK's mediation adapter KsInterstitialLoader: the mediation side of a Kuaishou interstitial load: its slot id, its bridge, and its failure report (logged).
package com.bytedance.msdk.adapter.ks;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;

public class KsInterstitialLoader {
    private final String adnId;
    private final Bridge gmBridge;

    public KsInterstitialLoader(String adnId, Bridge gmBridge) {
        this.adnId = adnId;
        this.gmBridge = gmBridge;
    }

    public String getAdnId() {
        return adnId;
    }

    public Bridge getGMBridge() {
        return gmBridge;
    }

    public void notifyAdFailed(int code, String message) {
        MediationApiLog.i("TMe", "KsInterstitialLoader " + adnId + " failed: " + code + " " + message);
    }
}
