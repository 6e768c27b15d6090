/*
 * Click handler for the settings screen, keyed by the action code given at construction. Most
 * codes open another screen: feedback, font size, privacy agreement or about us. Code 2 asks for
 * confirmation with LogoutDialog. Codes 1, 4 and any unlisted code route by login state, opening
 * account management when logged in and the login screen otherwise. The login flag is read from
 * MMKV at click time, so a change in login state takes effect on the next tap.
 */
package com.obvavo.chronometer.activity;

import android.view.View;

import com.obvavo.chronometer.dialog.LogoutDialog;
import com.quaberel.base.util.MMKVUtil;

public final class SettingClickListener implements android.view.View.OnClickListener {

    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;

    @Override
    public final void onClick(View it) {
        SettingActivity activity = this.activity;
        switch (action) {
            case 0:
                SettingActivity.Companion companion0 = SettingActivity.Companion;
                activity.finish();
                break;
            case 1:
                SettingActivity.Companion companion1 = SettingActivity.Companion;
                // Reads the "mmkv_is_login" flag with a default of false, so a missing key counts
                // as logged out and leads to LoginActivity.
                if (MMKVUtil.INSTANCE.getInformation("mmkv_is_login", false)) {
                    AccountManagerActivity.Companion.start(activity);
                    break;
                } else {
                    LoginActivity.Companion.start(activity);
                    break;
                }
            case 2:
                SettingActivity.Companion companion2 = SettingActivity.Companion;
                LogoutDialog logoutDialog1 = new LogoutDialog(activity, "确定要注销账号吗？");
                // The callback is attached before show so that the user's confirmation reaches the
                // activity.
                logoutDialog1.setCallBack(() -> activity.getMViewModel().logOff());
                logoutDialog1.show();
                break;
            case 3:
                SettingActivity.Companion companion3 = SettingActivity.Companion;
                PreFeedbackActivity.Companion.start(activity);
                break;
            case 4:
                SettingActivity.Companion companion4 = SettingActivity.Companion;
                if (MMKVUtil.INSTANCE.getInformation("mmkv_is_login", false)) {
                    AccountManagerActivity.Companion.start(activity);
                    break;
                } else {
                    LoginActivity.Companion.start(activity);
                    break;
                }
            case 5:
                SettingActivity.Companion companion5 = SettingActivity.Companion;
                FontSizeActivity.Companion.start(activity);
                break;
            case 6:
                SettingActivity.Companion companion6 = SettingActivity.Companion;
                PrivacyAgreementActivity.Companion.start(activity);
                break;
            case 7:
                SettingActivity.Companion companion7 = SettingActivity.Companion;
                AboutUsActivity.Companion.start(activity);
                break;
            // Same login check as codes 1 and 4. Any code above 7 also lands here and is treated
            // as an account entry.
            default:
                SettingActivity.Companion companion8 = SettingActivity.Companion;
                if (MMKVUtil.INSTANCE.getInformation("mmkv_is_login", false)) {
                    AccountManagerActivity.Companion.start(activity);
                    break;
                } else {
                    LoginActivity.Companion.start(activity);
                    break;
                }
        }
    }
}
