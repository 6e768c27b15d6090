/*
 * Maps a fixed action code to what a tap does in the right-side menu fragment. Code 0 posts a
 * message on the FlowBus channel "live_bus_finish_right_menu". Codes 1, 3, 4 and 5 open one screen
 * each. Code 2, code 6 and any other value open account management or login, depending on the
 * stored login flag. Every branch uses requireContext, so the fragment must still be attached when
 * the click arrives.
 */
package com.obvavo.chronometer.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obvavo.chronometer.activity.AboutUsActivity
import com.obvavo.chronometer.activity.AccountManagerActivity
import com.obvavo.chronometer.activity.FontSizeActivity
import com.obvavo.chronometer.activity.LoginActivity
import com.obvavo.chronometer.activity.PreFeedbackActivity
import com.obvavo.chronometer.activity.PrivacyAgreementActivity
import com.obvavo.chronometer.eventbus.FlowBus
import com.quaberel.base.util.MMKVUtil

/**
 * action is set once at construction and chooses the branch in onClick; any value outside 0–6
 * falls through to the else branch.
 */
class MenuRightClickListener(
    private val fragment: MenuRightFragment, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // The post runs in the fragment's lifecycleScope, so it is tied to the fragment's
            // lifecycle; listeners on this channel receive the string "0".
            0 -> FlowBus.with<String>("live_bus_finish_right_menu")
                .post(fragment.lifecycleScope, "0")

            1 -> PreFeedbackActivity.start(fragment.requireContext())
            2 -> {
                // The login flag is read from MMKV on every click and is false when the key was
                // never written, so a fresh install goes to LoginActivity.
                if (MMKVUtil.getInformation("mmkv_is_login", false)) {
                    AccountManagerActivity.start(fragment.requireContext())
                } else {
                    LoginActivity.start(fragment.requireContext())
                }

            }

            3 -> FontSizeActivity.start(fragment.requireContext())
            4 -> PrivacyAgreementActivity.start(fragment.requireContext())
            5 -> AboutUsActivity.start(fragment.requireContext())
            // Action 6 and the else branch repeat action 2's check, so for example action 9
            // behaves exactly like action 2.
            6 -> {
                if (MMKVUtil.getInformation("mmkv_is_login", false)) {
                    AccountManagerActivity.start(fragment.requireContext())
                } else {
                    LoginActivity.start(fragment.requireContext())
                }
            }

            else -> {
                if (MMKVUtil.getInformation("mmkv_is_login", false)) {
                    AccountManagerActivity.start(fragment.requireContext())
                } else {
                    LoginActivity.start(fragment.requireContext())
                }
            }


        }
    }
}
