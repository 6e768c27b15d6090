/*
 * Type 0 closes DailyInfoActivity; any other type opens the editor with riChengInfo, which throws
 * if riChengInfo is null.
 */
package com.obvavo.chronometer.activity

import android.view.View

class DailyInfoClickListener(
    val activity: DailyInfoActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) = when(type) {
        0 -> activity.finish()
        else -> AddDailyActionActivity.start(activity, activity.riChengInfo!!)
    }
}
