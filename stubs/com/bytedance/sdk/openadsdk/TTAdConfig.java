// Stand-in for the Pangle ad SDK's TTAdConfig: the init settings, made by its Builder.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    final String appId;
    final boolean useMediation;
    final boolean supportMultiProcess;
    final TTCustomController customController;

    private TTAdConfig(Builder builder) {
        this.appId = builder.appId;
        this.useMediation = builder.useMediation;
        this.supportMultiProcess = builder.supportMultiProcess;
        this.customController = builder.customController;
    }

    public static final class Builder {
        private String appId;
        private boolean useMediation;
        private boolean supportMultiProcess;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            this.customController = customController;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
