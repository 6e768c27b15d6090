/*
 * Answers the ad SDK's privacy queries so that Wi-Fi state, external storage, audio recording and
 * device identifiers are allowed only while the shared canUsePhoneInfo flag is true. The flag is
 * read on every call, so changing it affects later queries without rebuilding the controller.
 */
package ads.csj;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

public final class CsjCustomController extends TTCustomController {

	@Override
	public boolean isCanUseWifiState() {
		return PangleInitializer.canUsePhoneInfo;
	}

	@Override
	public boolean isCanUseWriteExternal() {
		return PangleInitializer.canUsePhoneInfo;
	}

	@Override
	public boolean isCanUseAndroidId() {
		return PangleInitializer.canUsePhoneInfo;
	}

	@Override
	public String getAndroidId() {
		// When access is denied the identifier is an empty string and the parent getter is never
		// called; the same rule holds for the OAID and MAC getters below.
		if (!PangleInitializer.canUsePhoneInfo) {
			return "";
		}
		return super.getAndroidId();
	}

	@Override
	public String getDevOaid() {
		if (!PangleInitializer.canUsePhoneInfo) {
			return "";
		}
		return super.getDevOaid();
	}

	@Override
	public String getMacAddress() {
		if (!PangleInitializer.canUsePhoneInfo) {
			return "";
		}
		return super.getMacAddress();
	}

	@Override
	public boolean isCanUsePermissionRecordAudio() {
		return PangleInitializer.canUsePhoneInfo;
	}

	@Override
	public IMediationPrivacyConfig getMediationPrivacyConfig() {
		// Each call returns a new config that keeps the inherited defaults.
		return new CsjPrivacyConfig();
	}



}
