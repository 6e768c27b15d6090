package com.obvavo.chronometer.schedule

import android.provider.CalendarContract.Events
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.activity.AiRiChengActivity
import com.obvavo.chronometer.activity.AiRiChengMainActivity
import com.obvavo.chronometer.activity.LoginActivity
import com.obvavo.chronometer.activity.MainActivity
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class ScheduleChatTest {

    @Before
    fun setUp() {
        TestServer.ensure()
        freshDatabase()
        grantCalendar()
    }

    /** The screen that a click on [from] starts. */
    private fun <T : android.app.Activity> opened(from: android.app.Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Home's AI icon opens the schedule chat. */
    private fun openChat(): AiRiChengMainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.mDataBinding.mainLayout.ivAi.performClick()
        return opened(home, AiRiChengMainActivity::class.java)
    }

    @Test
    fun aRequestInWordsBecomesAScheduleAndACalendarEvent() {
        signIn()
        val chat = openChat()
        waitFor { UserInfoConfig.riChengApiKey.isNotEmpty() }
        chat.mDataBinding.includeEmotionView.barEditText.setText("明天下午三点开会")
        chat.mDataBinding.includeEmotionView.textSend.performClick()

        waitWhileTimePasses { chat.riChengController!!.lastChatInfoDto!!.isLoadFinished == true }
        val reply = chat.riChengController!!.lastChatInfoDto!!
        assertEquals("好的，已经帮您创建了日程，您可以查看日程列表查看日程详情哦~", reply.chatInfo)
        assertEquals(true, reply.isShowRiCheng)

        val tomorrow = LocalDate.now().plusDays(1)
        val row = schedules().single()
        assertEquals("开会", row.action_name)
        assertEquals(tomorrow.toString(), row.time)
        assertEquals(reply.richengInfo!!._id, row._id)

        val event = calendarEvents().single()
        assertEquals("开会", event.getAsString(Events.TITLE))
        val threePm = tomorrow.atTime(15, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertTrue(Math.abs(event.getAsLong(Events.DTSTART) - threePm) < 5_000)
        assertEquals(3_600_000L, event.getAsLong(Events.DTEND) - event.getAsLong(Events.DTSTART))
    }

    @Test
    fun notSignedInSendingOpensTheLoginScreen() {
        val chat = openChat()
        chat.mDataBinding.includeEmotionView.barEditText.setText("明天下午三点开会")
        chat.mDataBinding.includeEmotionView.textSend.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        assertTrue(schedules().isEmpty())
    }

    @Test
    fun theOneScheduleScreenAddsAFutureTimeAndRefusesAPastOne() {
        signIn()
        val chat = openChat()
        chat.mDataBinding.ivRicheng.performClick()
        val screen = opened(chat, AiRiChengActivity::class.java)
        waitFor { UserInfoConfig.riChengApiKey.isNotEmpty() }

        fun ask(question: String): String {
            screen.mDataBinding.includeEmotionView.barEditText.setText(question)
            screen.mDataBinding.includeEmotionView.textSend.performClick()
            waitWhileTimePasses { screen.chatController!!.lastChatInfoDto!!.isLoadFinished == true }
            return screen.chatController!!.lastChatInfoDto!!.chatInfo!!
        }

        assertEquals("不好意思，我没有理解您的意思，请重新输入您的要求，例如：提醒我三天后去看望王奶奶", ask("2020年1月1日上午九点开会"))
        assertTrue(schedules().isEmpty())
        assertTrue(calendarEvents().isEmpty())

        assertEquals("好的，已经帮您创建了日程，您可以查看日程列表查看日程详情哦~", ask("三天后去看望王奶奶"))
        val row = schedules().single()
        assertEquals("去看望王奶奶", row.action_name)
        assertEquals(LocalDate.now().plusDays(3).toString(), row.time)
        assertEquals("去看望王奶奶", calendarEvents().single().getAsString(Events.TITLE))
    }
}
