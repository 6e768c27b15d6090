/*
 * Checks the rules under the schedule screens. These cover parsing a repeat rule and turning a
 * repeating chat schedule into a calendar recurrence, and where a date-only chat result lands in
 * the calendar. They also cover the detail countdown and overdue display, the picker's refusal of
 * present or past times, and how reminder and repeat choices are stored and read back. Calendar
 * events and reminders are read from the shadow content resolver's recorded inserts. Each test
 * starts with a reset database, calendar permissions and a signed-in session, and only the first
 * one calls TestServer.
 */
package com.obvavo.chronometer.schedule

import android.os.Looper
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.obvavo.chronometer.R
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.activity.AddDailyActionActivity
import com.obvavo.chronometer.activity.AiRiChengMainActivity
import com.obvavo.chronometer.activity.ChatInfoItemActivity
import com.obvavo.chronometer.activity.DailyInfoActivity
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.dto.Frequency
import com.obvavo.chronometer.dto.RiChengResultDto
import com.obvavo.chronometer.model.DailyInfoModel
import com.obvavo.chronometer.utils.RecurrenceRuleUtils
import com.obvavo.chronometer.waitFor
import com.obvavo.dao.GreenDaoHelper
import com.obvavo.dao.RiChengInfoDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class ScheduleRulesTest {

    @After
    fun tearDown() = signOut()

    @Before
    fun setUp() {
        freshDatabase()
        grantCalendar()
        signIn()
    }

    @Test
    fun aRepeatRuleBecomesTheCalendarEventsRecurrence() {
        // The lowercase freq key and value still parse to WEEKLY, so parseRule does not require
        // upper case.
        val rule = RecurrenceRuleUtils.parseRule("freq=weekly;COUNT=3;UNTIL=20300101T000000Z")
        assertEquals(Frequency.WEEKLY, rule.freq)
        assertEquals(3, rule.count)
        assertEquals("20300101T000000Z", rule.until)

        TestServer.ensure()
        val chat = Robolectric.buildActivity(AiRiChengMainActivity::class.java).setup().get()
        waitFor(30_000) { UserInfoConfig.riChengApiKey.isNotEmpty() }
        chat.mDataBinding.includeEmotionView.barEditText.setText("每天早上八点跑步共5次")
        chat.mDataBinding.includeEmotionView.textSend.performClick()
        waitWhileTimePasses { chat.riChengController!!.lastChatInfoDto!!.isLoadFinished == true }

        val row = schedules().single()
        assertEquals("跑步", row.action_name)
        assertEquals("4", row.repeat)
        assertEquals(5, row.repeat_count)
        val event = calendarEvents().single()
        // The repeating event carries DURATION and no DTEND, as the calendar provider expects for
        // recurring events.
        assertEquals("FREQ=DAILY;COUNT=5", event.getAsString(Events.RRULE))
        assertEquals("P3600S", event.getAsString(Events.DURATION))
        assertNull(event.getAsLong(Events.DTEND))
    }

    @Test
    fun aChatScheduleWithoutAPeriodGoesIntoTheCalendarOnItsDate() {
        val chat = Robolectric.buildActivity(ChatInfoItemActivity::class.java).setup().get()
        val row = RiChengInfoDto()
        // The date has no time part; saveRiChengResult fills time_stamp on the row passed in, and
        // the event must start at that instant.
        chat.saveRiChengResult(RiChengResultDto().apply { action_name = "复诊"; datetime = "2030-01-01" }, row)
        assertEquals(row.time_stamp, calendarEvents().single().getAsLong(Events.DTSTART))
    }

    /**
     * Inserts the row first so the detail screen can look it up, then opens the screen with the
     * row as its extra.
     */
    private fun detail(timeStamp: Long): DailyInfoActivity {
        val dto = RiChengInfoDto().apply { action_name = "复诊"; time = "2030-01-01"; time_stamp = timeStamp }
        GreenDaoHelper.getInstance().riChengInfoDtoDao.insert(dto)
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), DailyInfoActivity::class.java)
        return Robolectric.buildActivity(DailyInfoActivity::class.java, intent.putExtra("richeng_info", dto)).setup().get()
    }

    @Test
    fun theCountdownTicksAndADueDayShowsAsOverdue() {
        // The offset is 2 days, 3 h and 4 min written in minutes times 60,000, plus 5.5 s. The
        // extra half second keeps the seconds at 05 despite the time spent before the first
        // render.
        val info = detail(System.currentTimeMillis() + ((2 * 24 + 3) * 60 + 4) * 60_000L + 5_500)
        val b = info.mDataBinding
        assertEquals(listOf("02", "03", "04", "05"), listOf(b.tvDay, b.tvHour, b.tvMinutes, b.tvSecond).map { it.text.toString() })
        // The real sleep moves the clock the time stamp was measured from, and idling the looper
        // for a second runs the pending tick, so seconds drop to 04.
        Thread.sleep(1_100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("04", b.tvSecond.text.toString())

        // Start of today has already passed, so the overdue label shows and the countdown is
        // hidden.
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val due = detail(today).mDataBinding
        assertEquals(View.VISIBLE, due.tvOverTime.visibility)
        assertEquals(View.INVISIBLE, due.tvTime.visibility)
        // the time, not the day, decides: two days ago is overdue, in two hours still counts down
        assertEquals(View.VISIBLE, detail(System.currentTimeMillis() - 2 * 86_400_000L).mDataBinding.tvOverTime.visibility)
        assertEquals(View.VISIBLE, detail(System.currentTimeMillis() + 7_200_000L).mDataBinding.tvTime.visibility)

        // a deleted entry is looked up as missing, not as the next one
        val first = schedules().first()._id
        GreenDaoHelper.getInstance().riChengInfoDtoDao.deleteByKey(first)
        assertNull(runBlocking { DailyInfoModel().getRiChengList(first) })
    }

    @Test
    fun thePickerRefusesANowOrPastTimeAndItsLunarWheelsPickAFutureDay() {
        val add = Robolectric.buildActivity(AddDailyActionActivity::class.java).setup().get()
        add.mDataBinding.llTime.performClick()
        val decor = add.window.decorView
        decor.findViewById<View>(R.id.tv_lunar).performClick()
        val year = decor.findViewById<WheelView>(R.id.year)
        // After switching to lunar wheels, the year and month wheels carry layout weights 1.0 and
        // 1.1.
        assertEquals(listOf(1.0f, 1.1f), listOf(year, decor.findViewById(R.id.month)).map { (it.layoutParams as LinearLayout.LayoutParams).weight })

        // Confirming the unchanged current time is refused with a toast, and the field keeps its
        // default label.
        decor.findViewById<View>(R.id.tv_finish).performClick()
        assertEquals("提醒时间不能早于当前时间", ShadowToast.getTextOfLatestToast())
        assertEquals("设置", add.mDataBinding.tvSetTime.text.toString())

        add.mDataBinding.llTime.performClick()
        year.setCurrentItem(year.currentItem + 1)
        decor.findViewById<View>(R.id.tv_finish).performClick()
        val picked = LocalDate.parse(add.mDataBinding.tvSetTime.text.toString())
        // One lunar year ahead lands between 300 and 420 days from today, a range that allows for
        // lunar years being shorter or longer than solar ones.
        assertTrue(picked.isAfter(LocalDate.now().plusDays(300)) && picked.isBefore(LocalDate.now().plusDays(420)))
    }

    /** Taps the view [id] of the row at [position] of the add screen's reminder list. */
    private fun AddDailyActionActivity.tapRow(position: Int, id: Int = R.id.iv_selection) {
        val rv = mDataBinding.rv
        rv.scrollToPosition(position)
        waitWhileTimePasses { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    /** Sets the open options picker's wheels and confirms. */
    private fun AddDailyActionActivity.chooseOptions(second: Int, third: Int) {
        // The second and third WheelView in depth-first order are set. The confirm button is the
        // last TextView with that label, other than the screen's own tvConfirm.
        val views = window.decorView.allViews()
        val wheels = views.filterIsInstance<WheelView>()
        wheels[1].setCurrentItem(second)
        wheels[2].setCurrentItem(third)
        views.filterIsInstance<TextView>().last { it.text.toString() == "确定" && it !== mDataBinding.tvConfirm }.performClick()
    }

    @Test
    fun reminderAndRepeatChoicesAreStoredAsTheDaoKeepsThemAndReadBack() {
        val add = Robolectric.buildActivity(AddDailyActionActivity::class.java).setup().get()
        add.mDataBinding.editActionName.setText("交房租")
        add.mDataBinding.llTime.performClick()
        val year = add.window.decorView.findViewById<WheelView>(R.id.year)
        year.setCurrentItem(year.currentItem + 1)
        add.window.decorView.findViewById<View>(R.id.tv_finish).performClick()

        add.mDataBinding.llRemind.performClick()
        add.tapRow(5)                           // 提前3天 (after the notice, the titles, 当天, 提前1天, 提前2天)
        add.tapRow(12, R.id.cl_main)            // the add row: a custom count of days
        add.chooseOptions(44, 0)                // 提前 45 天
        add.tapRow(12)                          // the new row, selected
        assertEquals("当天|提前3天|提前45天", add.mDataBinding.tvSetRemind.text.toString())

        add.mDataBinding.llRepeat.performClick()
        add.mDataBinding.tvRepeatCustom.performClick()
        add.chooseOptions(1, 1)                 // 每 2 周
        assertEquals("每2周", add.mDataBinding.tvSetRepeat.text.toString())
        add.mDataBinding.tvSave.performClick()

        val row = schedules().single()
        assertEquals("当天|提前3天|提前45天", row.remind)
        // Each label is paired with its day count: 当天 is 0, then 3 and 45.
        assertEquals("0|3|45", row.remind_days)
        assertEquals("3", row.repeat)
        assertEquals(2, row.repeat_count)
        assertEquals(1, row.repeat_unit)
        // One event is written per reminder day, so there are three.
        assertEquals(3, calendarEvents().size)
        // each event reminds as many days ahead as its row says
        assertEquals(listOf(0, 3 * 1440, 45 * 1440), shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements
            .filter { it.uri == Reminders.CONTENT_URI }.map { it.contentValues.getAsInteger(Reminders.MINUTES) })

        // Reopening the add screen with the saved row as its extra must fill the repeat and
        // reminder text back and keep the screen open.
        val edit = Robolectric.buildActivity(AddDailyActionActivity::class.java,
            android.content.Intent().putExtra("richeng_info", row)).setup().get()
        assertEquals("每2周", edit.mDataBinding.tvSetRepeat.text.toString())
        assertEquals("当天|提前3天|提前45天", edit.mDataBinding.tvSetRemind.text.toString())
        assertFalse(edit.isFinishing)
    }
}
