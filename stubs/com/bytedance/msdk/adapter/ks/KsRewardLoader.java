// Stand-in for the Pangle ad SDK's mediation adapter KsRewardLoader: the mediation side of a Kuaishou reward video load: its bridge and its failure report (logged).
package com.bytedance.msdk.adapter.ks;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;

public class KsRewardLoader {
    private final Bridge gmBridge;

    public KsRewardLoader(Bridge gmBridge) {
        this.gmBridge = gmBridge;
    }

    public Bridge getGMBridge() {
        return gmBridge;
    }

    public void notifyAdFailed(int code, String message) {
        MediationApiLog.i("TMe", "KsRewardLoader failed: " + code + " " + message);
    }
}
