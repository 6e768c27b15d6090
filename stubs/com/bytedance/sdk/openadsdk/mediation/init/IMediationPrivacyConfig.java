// Stand-in for the Pangle ad SDK's mediation IMediationPrivacyConfig: the mediation privacy settings an app hands over (the app only keeps the defaults).
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationPrivacyConfig {
}
