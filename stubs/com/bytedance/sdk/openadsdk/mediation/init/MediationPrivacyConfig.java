// Stand-in for the Pangle ad SDK's mediation MediationPrivacyConfig: the default mediation privacy settings an app extends.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationPrivacyConfig implements IMediationPrivacyConfig {
}
