// Stand-in for the Pangle ad SDK's mediation MediationAdSlot: the mediation options of a request, made by its Builder.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public final class MediationAdSlot {
    final boolean muted;
    final float volume;
    final boolean bidNotify;
    final Map<String, Object> extraObject;

    private MediationAdSlot(Builder builder) {
        this.muted = builder.muted;
        this.volume = builder.volume;
        this.bidNotify = builder.bidNotify;
        this.extraObject = new HashMap<>(builder.extraObject);
    }

    public static final class Builder {
        private boolean muted;
        private float volume = 1f;
        private boolean bidNotify;
        private final Map<String, Object> extraObject = new HashMap<>();

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extraObject.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
