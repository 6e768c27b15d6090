/*
 * Writes schedule events into the system calendar (CalendarContract): it finds this app's local
 * calendar or creates it, inserts the event with a reminder and, when a rule is given, the RRULE
 * that repeats it. The date helpers work in the device's time zone: dates are "yyyy-MM-dd", and
 * a period is a number of seconds from now.
 */
package com.quaberel.base.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CalendarHelper {
    private const val DATE_FORMAT = "yyyy-MM-dd"

    /**
     * 添加日历事件：reminderMinutes为提前提醒的分钟数，repeatRule为RRULE（如"FREQ=DAILY"），为空时不重复
     */
    fun addEventToCalendar(
        context: Context,
        title: String,
        startMillis: Long,
        endMillis: Long,
        location: String?,
        description: String?,
        reminderMinutes: Int = 0,
        repeatRule: String? = null
    ) {
        val resolver = context.contentResolver
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, getCalendarId(context))
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.EVENT_LOCATION, location)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.DTSTART, startMillis)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, 1)
            // A repeating event takes a duration instead of an end time.
            if (repeatRule.isNullOrEmpty()) {
                put(CalendarContract.Events.DTEND, endMillis)
            } else {
                put(CalendarContract.Events.DURATION, "P" + (endMillis - startMillis) / 1000 + "S")
                put(CalendarContract.Events.RRULE, repeatRule)
            }
        }
        val eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return
        val reminder = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, idOf(eventUri))
            put(CalendarContract.Reminders.MINUTES, reminderMinutes)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
    }

    /**
     * 当前时间之后seconds秒的时间戳
     */
    fun getTimestampAfterDays(seconds: Long): Long = System.currentTimeMillis() + seconds * 1000

    /**
     * 当前时间之后seconds秒的日期 yyyy-MM-dd
     */
    fun getFeatureDate(seconds: Long): String = format(getTimestampAfterDays(seconds))

    /**
     * yyyy-MM-dd 日期当天0点的时间戳
     */
    fun getTimestampForDate(date: String): Long =
        SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(date)!!.time

    /**
     * 今天的日期 yyyy-MM-dd
     */
    fun getCurrentDate(): String = format(System.currentTimeMillis())

    private fun format(millis: Long): String = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date(millis))

    /**
     * The id of the local calendar under this app's package name; created on first use.
     */
    private fun getCalendarId(context: Context): Long {
        val account = context.packageName
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
            arrayOf(account, CalendarContract.ACCOUNT_TYPE_LOCAL),
            null
        )?.use { if (it.moveToFirst()) return it.getLong(0) }

        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, account)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, context.applicationInfo.loadLabel(context.packageManager).toString())
            put(CalendarContract.Calendars.ACCOUNT_NAME, account)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, account)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        // A local calendar can only be created by a sync adapter of its account.
        val uri: Uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, account)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        return idOf(context.contentResolver.insert(uri, values)!!)
    }

    /**
     * The new row's id: the last part of the URI the insert returned (".../calendars/5"), without
     * the query that an insert through the sync-adapter URI keeps (".../calendars/5?...").
     */
    private fun idOf(uri: Uri): Long = uri.toString().substringAfterLast('/').substringBefore('?').toLong()
}
