// Stand-in for the Pangle ad SDK's mediation adapter KsNativeLoader: the mediation side of a Kuaishou feed load: its failure report (logged).
package com.bytedance.msdk.adapter.ks;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;

public class KsNativeLoader {
    public void notifyAdFailed(int code, String message) {
        MediationApiLog.i("TMe", "KsNativeLoader failed: " + code + " " + message);
    }
}
