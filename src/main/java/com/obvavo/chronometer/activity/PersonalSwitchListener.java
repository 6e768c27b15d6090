/*
 * Stores a toggle's checked state under the MMKV key "mmkv_personal_is_open" each time it changes,
 * so the stored value follows the switch's latest position.
 */
package com.obvavo.chronometer.activity;

import android.widget.CompoundButton;

import com.quaberel.base.util.MMKVUtil;

public final class PersonalSwitchListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingActivity.Companion companion0 = SettingActivity.Companion;
        MMKVUtil.INSTANCE.setInformation("mmkv_personal_is_open", isChecked);
    }
}
