/*
 * Switches the date picker between the lunar and solar calendars and restyles the two tab labels
 * so that the chosen one is highlighted.
 */
package com.obvavo.chronometer.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.obvavo.chronometer.R
import kotlin.jvm.internal.Ref

/**
 * The tabs arrive as Ref.ObjectRef, so element is read at click time and any later reassignment of
 * the shared reference is picked up.
 */
class LunarPickerToggleListener(
    private val activity: AddDailyActionActivity,
    private val helper: LunarPickerHelper,
    private val view: View,
    private val lunarTab: Ref.ObjectRef<TextView>,
    private val solarTab: Ref.ObjectRef<TextView>,
    private val mode: Int
) : View.OnClickListener {

    // 根据模式执行不同的逻辑 (Execute different logic based on mode)

    override fun onClick(v: View?) {
        // Only mode 0 selects lunar; every other mode selects solar.
        when (mode) {
            MODE_LUNAR -> {
                // 农历
                val lActivity = activity
                lActivity.pickerView?.setLunarCalendar(true)
                // Lunar passes column weights 1.0f and 1.1f to setColumnWeights on view, while
                // solar passes 0.8f and 1.0f.
                LunarPickerHelper.setColumnWeights(view, 1.0f, 1.1f)
                // The selected tab gets white text on nongli_yangli_bg, and the other gets
                // color_ff333333 on the unselected background; the solar branch mirrors this.
                lunarTab.element.setTextColor(Color.WHITE)
                lunarTab.element.setBackgroundResource(R.drawable.nongli_yangli_bg)
                solarTab.element.setTextColor(
                    activity.resources.getColor(R.color.color_ff333333)
                )
                solarTab.element.setBackgroundResource(R.drawable.nongli_yangli_unselect_bg)
            }

            else -> {
                // 公历
                val lActivity = activity
                lActivity.pickerView?.setLunarCalendar(false)
                LunarPickerHelper.setColumnWeights(view, 0.8f, 1.0f)
                lunarTab.element.setTextColor(
                    activity.resources.getColor(R.color.color_ff333333)
                )
                lunarTab.element.setBackgroundResource(R.drawable.nongli_yangli_unselect_bg)
                solarTab.element.setTextColor(Color.WHITE)
                solarTab.element.setBackgroundResource(R.drawable.nongli_yangli_bg)
            }
        }
    }

    companion object {
        private const val MODE_LUNAR = 0
    }
}
