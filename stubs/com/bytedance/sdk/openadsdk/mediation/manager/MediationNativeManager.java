// Stand-in for the Pangle ad SDK's mediation MediationNativeManager: a feed ad's mediation facts; the placeholder feed ad is a rendered (express) one.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    public MediationNativeManager(String slotId) {
        super(slotId);
    }

    public boolean isExpress() {
        return true;
    }
}
