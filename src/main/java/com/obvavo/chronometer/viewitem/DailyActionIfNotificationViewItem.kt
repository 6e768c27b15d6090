/*
 * Static notification-toggle row: bind sets nothing, so everything shown comes from the layout
 * itself, and no state or callbacks are attached.
 */
package com.obvavo.chronometer.viewitem

import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ViewitemDailyActionIfNotificationBinding
import com.quaberel.base.epoxy.ViewBindingKotlinModel

//是否开启通知栏
class DailyActionIfNotificationViewItem : ViewBindingKotlinModel<ViewitemDailyActionIfNotificationBinding>(R.layout.viewitem_daily_action_if_notification) {

    override fun ViewitemDailyActionIfNotificationBinding.bind() {
    }

}
