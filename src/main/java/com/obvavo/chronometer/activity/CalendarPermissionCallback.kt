/*
 * Handles the result of a permission request by adding a schedule entry to the device calendar,
 * and also acts as a deferred handler that passes a provider on to two other handlers. The
 * constructor's kind picks the host activity type that host is cast to and which
 * addEventToCalendar overload runs. payload must be a RiChengResultDto for onResult but a
 * DeferredHandler for handle, so one instance can serve only one of the two roles.
 */
package com.obvavo.chronometer.activity

import android.Manifest
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.obvavo.chronometer.dto.RiChengResultDto
import com.quaberel.base.ext.toast
import com.quaberel.base.util.CalendarHelper
import com.permissionx.guolindev.callback.RequestCallback

/**
 * Adds the schedule to the calendar once notification permission is granted;
 * [kind] selects the host screen. Also chains two deferred handlers.
 */
class CalendarPermissionCallback(
    private val kind: Int,
    private val payload: Any?,
    private val host: Any?
) : RequestCallback, Deferred.DeferredHandler<Any?> {

    /**
     * Forwards the same provider to payload first and then to host; both must implement
     * DeferredHandler<Any?> or the cast fails.
     */
    override fun handle(provider: Provider<Any?>) {
        (payload as Deferred.DeferredHandler<Any?>).handle(provider)
        (host as Deferred.DeferredHandler<Any?>).handle(provider)
    }

    override fun onResult(
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        // Every branch adds the event only when POST_NOTIFICATIONS is in grantedList, and shows
        // the toast whenever anything was denied, so a partial grant does both.
        when (kind) {
            0 -> {
                if (grantedList.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                    val dto = payload as RiChengResultDto
                    val title = dto.action_name
                    // The start is getTimestampAfterDays of period_sec and the end is fixed one
                    // hour later: 1000 * 60 * 60 = 3,600,000 ms.
                    val startTime =
                        CalendarHelper.getTimestampAfterDays(dto.period_sec!!)
                    CalendarHelper.addEventToCalendar(
                        host as AiRiChengActivity,
                        title!!,
                        startTime,
                        startTime + 1000 * 60 * 60,
                        null,
                        null
                    )
                }

                if (deniedList.size != 0) {
                    toast("请打开设置页面并允许通知权限").show()
                }
            }

            // Unlike kind 0, this call also passes a reminder value and dto.repeatRule; the
            // reminder is period_sec divided by 60 with integer division, so 600 gives 10 and 90
            // gives 1.
            1 -> {
                if (grantedList.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                    val dto = payload as RiChengResultDto
                    val title = dto.action_name
                    val startTime =
                        CalendarHelper.getTimestampAfterDays(dto.period_sec!!)
                    CalendarHelper.addEventToCalendar(
                        host as AiRiChengMainActivity,
                        title!!,
                        startTime,
                        startTime + 1000 * 60 * 60,
                        null,
                        null,
                        if (null != dto.period_sec) dto.period_sec!!.toInt() / 60 else 0,
                        dto.repeatRule
                    )
                }

                if (deniedList.size != 0) {
                    toast("请打开设置页面并允许通知权限").show()
                }
            }

            else -> {
                if (grantedList.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                    val dto = payload as RiChengResultDto
                    val title = dto.action_name
                    val startTime =
                        CalendarHelper.getTimestampAfterDays(dto.period_sec!!)
                    CalendarHelper.addEventToCalendar(
                        host as ChatInfoItemActivity,
                        title!!,
                        startTime,
                        startTime + 1000 * 60 * 60,
                        null,
                        null,
                        if (null != dto.period_sec) dto.period_sec!!.toInt() / 60 else 0,
                        dto.repeatRule
                    )
                }

                if (deniedList.size != 0) {
                    toast("请打开设置页面并允许通知权限").show()
                }
            }


        }


    }


}
