// Stand-in for the Kuaishou ad SDK's KsScene: what one ad request asks for, made by its Builder.
package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

public final class KsScene {
    final long posId;
    final int adNum;
    final int width;
    final Map<String, String> rewardCallbackExtraData;

    private KsScene(Builder builder) {
        this.posId = builder.posId;
        this.adNum = builder.adNum;
        this.width = builder.width;
        this.rewardCallbackExtraData = builder.rewardCallbackExtraData;
    }

    public static final class Builder {
        private final long posId;
        private int adNum = 1;
        private int width;
        private Map<String, String> rewardCallbackExtraData = new HashMap<>();

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        /**
         * The width is stored but no load in this stub reads it; the SDK uses the width to size
         * the ads it renders.
         */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            this.rewardCallbackExtraData = new HashMap<>(extraData);
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
