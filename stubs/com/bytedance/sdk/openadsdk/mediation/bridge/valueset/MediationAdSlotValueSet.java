// Stand-in for the Pangle ad SDK's mediation MediationAdSlotValueSet: the slot facts the mediation layer hands a network adapter.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public final class MediationAdSlotValueSet {
    private final String adnId;
    private final int adCount;
    private final int width;
    private final float expressWidth;
    private final boolean express;
    private final String userId;
    private final Object extraObject;

    public MediationAdSlotValueSet(String adnId, int adCount, int width, float expressWidth, boolean express,
            String userId, Object extraObject) {
        this.adnId = adnId;
        this.adCount = adCount;
        this.width = width;
        this.expressWidth = expressWidth;
        this.express = express;
        this.userId = userId;
        this.extraObject = extraObject;
    }

    public String getADNId() {
        return adnId;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getWidth() {
        return width;
    }

    public float getExpressWidth() {
        return expressWidth;
    }

    public boolean isExpress() {
        return express;
    }

    public String getUserId() {
        return userId;
    }

    public Object getExtraObject() {
        return extraObject;
    }
}
