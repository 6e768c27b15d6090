/*
 * Serves the add-daily-action screen as two callbacks: a permission result that adds calendar
 * events, and a picker result that sets the repeat interval.
 */
package com.obvavo.chronometer.activity

import android.Manifest
import com.obvavo.chronometer.databinding.ActivityAddDailyActionBinding
import com.obvavo.chronometer.view.pickerview.OnResultListener
import com.quaberel.base.ext.toast
import com.quaberel.base.util.CalendarHelper
import com.permissionx.guolindev.callback.RequestCallback

class AddActionPermissionCallback(
    private val activity: AddDailyActionActivity,
    private val binding: ActivityAddDailyActionBinding
) : OnResultListener, RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // Each non-empty entry in remindDays adds one calendar event. Every event uses the same
        // title and start time read from the form and lasts one hour (1000*60*60 ms), and reminds
        // that many days before it, so three days add three events. Any denied permission shows a
        // toast, whether or not notifications were granted.
        if (grantedList.contains(Manifest.permission.POST_NOTIFICATIONS)){
            activity.remindDays!!.forEach {
                if (it!!.isNotEmpty()){
                    val title = binding.editActionName.text.toString()
                    val time = binding.tvSetTime.text.toString()
                    val timeLong = CalendarHelper.getTimestampForDate(time)
                    CalendarHelper.addEventToCalendar(activity,title,timeLong,timeLong+1000*60*60,null,null,it.toInt()*24*60)
                }
            }
        }
        if (deniedList.size!=0)
            toast("请打开设置页面并允许通知权限").show()
        activity.finish()
    }
    override fun onResult(p0: String, p1: String, p2: String) {
        val text = p0 + p1 + p2
        if (text != null) {
            // p1 must be a non-null integer string: for example, "3" sets count to 3, and anything
            // else makes !! or toInt throw. The repeat panel is shown even when text is null.
            activity.count = p1!!.toInt()
            activity.dayUnit = p2
            binding.tvSetRepeat.text = text
        }
        activity.showRepeatPanel()
    }
}
