/*
 * Adds nothing to the mediation privacy config, so it keeps every inherited default.
 */
package ads.csj;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public final class CsjPrivacyConfig extends MediationPrivacyConfig {
}
