/*
 * Drives the AI schedule chat against TestServer. A worded request becomes a stored schedule and a
 * calendar event. A vague request stays a text answer that is kept in the conversation history.
 * Sending while signed out opens the login screen. The toolbar icons open their screens or start a
 * new conversation, and the single-schedule screen handles a missing key, a past date and a
 * relative day. Tests that send first wait up to 30 s for riChengApiKey, which freshDatabase
 * empties in setUp. Replies finish through delayed main-looper posts, so completion is awaited
 * with waitWhileTimePasses. opened consumes the next intent the given activity started.
 */
package com.obvavo.chronometer.schedule

import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.CalendarContract.Events
import android.view.Gravity
import android.view.View
import com.obvavo.chronometer.R
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.activity.AiRiChengActivity
import com.obvavo.chronometer.activity.AiRiChengMainActivity
import com.obvavo.chronometer.activity.DailyActionActivity
import com.obvavo.chronometer.activity.DailyInfoActivity
import com.obvavo.chronometer.activity.LoginActivity
import com.obvavo.chronometer.activity.MainActivity
import com.obvavo.chronometer.activity.SettingActivity
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.waitFor
import com.obvavo.dao.GreenDaoHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class ScheduleChatTest {

    @After
    fun tearDown() = signOut()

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
        waitFor(30_000) { UserInfoConfig.riChengApiKey.isNotEmpty() }
        chat.mDataBinding.includeEmotionView.barEditText.setText("明天下午三点开会")
        chat.mDataBinding.includeEmotionView.textSend.performClick()

        // The comparison with true is used because isLoadFinished is nullable, and null counts as
        // still loading.
        waitWhileTimePasses { chat.riChengController!!.lastChatInfoDto!!.isLoadFinished == true }
        val reply = chat.riChengController!!.lastChatInfoDto!!
        assertEquals("好的，已经帮您创建了日程，您可以查看日程列表查看日程详情哦~", reply.chatInfo)
        assertEquals(true, reply.isShowRiCheng)

        val tomorrow = LocalDate.now().plusDays(1)
        val row = schedules().single()
        assertEquals("开会", row.action_name)
        assertEquals(tomorrow.toString(), row.time)
        // The reply carries the stored row itself, matched by primary key.
        assertEquals(reply.richengInfo!!._id, row._id)

        val event = calendarEvents().single()
        assertEquals("开会", event.getAsString(Events.TITLE))
        // The expected start is 15:00 tomorrow in the system zone, with 5 s of tolerance; the
        // event must last exactly one hour.
        val threePm = tomorrow.atTime(15, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertTrue(Math.abs(event.getAsLong(Events.DTSTART) - threePm) < 5_000)
        assertEquals(3_600_000L, event.getAsLong(Events.DTEND) - event.getAsLong(Events.DTSTART))

        // the schedule card under the answer opens the schedule's detail
        val rv = chat.mDataBinding.rv
        // The schedule card is the adapter's last item, so it is scrolled into view before its
        // holder is looked up.
        val card = chat.riChengController!!.adapter.itemCount - 1
        rv.scrollToPosition(card)
        waitWhileTimePasses { rv.findViewHolderForAdapterPosition(card) != null }
        rv.findViewHolderForAdapterPosition(card)!!.itemView.findViewById<View>(R.id.cl_main).performClick()
        val detail = opened(chat, DailyInfoActivity::class.java)
        assertEquals("开会", detail.mDataBinding.tvActionName.text.toString())
    }

    @Test
    fun theChatScreensIconsLeadWhereTheySay() {
        signIn()
        val chat = openChat()
        chat.mDataBinding.tvTitle.performClick()
        // the drawer slides while it is drawn
        val canvas = Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888))
        // The drawer only advances its slide when it is drawn, so each step draws the decor view
        // into an off-screen bitmap until the drawer reports open.
        waitWhileTimePasses { chat.window.decorView.draw(canvas); chat.mDataBinding.drawerLayout.isDrawerOpen(Gravity.START) }
        chat.mDataBinding.drawerLayout.closeDrawers()

        chat.mDataBinding.ivPersonal.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)

        // Adds a message so the clear can be seen. The right icon must empty the list and assign a
        // new, non-empty conversation id.
        chat.riChengController!!.addChatInfo(ChatInfoDto().apply { chatInfo = "旧的对话"; isMySend = true })
        val before = chat.conversationId
        chat.mDataBinding.ivRight.performClick()
        assertTrue(chat.riChengController!!.chatList.isEmpty())
        assertTrue(chat.conversationId.isNotEmpty() && chat.conversationId != before)

        chat.mDataBinding.ivRicheng.performClick()
        val screen = opened(chat, AiRiChengActivity::class.java)
        screen.mDataBinding.ivRicheng.performClick()
        assertEquals(DailyActionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAnswerThatIsNoScheduleShowsAsTextAndIsKeptInTheHistory() {
        signIn()
        val chat = openChat()
        waitFor(30_000) { UserInfoConfig.riChengApiKey.isNotEmpty() }
        chat.mDataBinding.includeEmotionView.barEditText.setText("开会")
        chat.mDataBinding.includeEmotionView.textSend.performClick()
        waitWhileTimePasses { chat.riChengController!!.lastChatInfoDto!!.isLoadFinished == true }

        val answer = chat.riChengController!!.lastChatInfoDto!!.chatInfo!!
        // The answer itself is the failure message, so a mismatch shows what the server said.
        assertTrue(answer, answer.startsWith("好的，请告诉我「开会」要安排在什么时间"))
        assertTrue(schedules().isEmpty())
        // single() also asserts that exactly one conversation was saved, under the screen's
        // conversation id.
        val history = GreenDaoHelper.getInstance().chatHistoryInfoDao.loadAll().single()
        assertEquals(chat.conversationId, history.mCvsationID)
        assertEquals(answer, history.messages.last().msg)
    }

    @Test
    fun notSignedInSendingOpensTheLoginScreen() {
        val chat = openChat()
        chat.mDataBinding.includeEmotionView.barEditText.setText("明天下午三点开会")
        chat.mDataBinding.includeEmotionView.textSend.performClick()
        // Without signIn the send click opens the login screen instead of asking the service, so
        // no row is stored.
        assertEquals(LoginActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        assertTrue(schedules().isEmpty())
    }

    @Test
    fun theOneScheduleScreenAddsAFutureTimeAndRefusesAPastOne() {
        signIn()
        val chat = openChat()
        chat.mDataBinding.ivRicheng.performClick()
        val screen = opened(chat, AiRiChengActivity::class.java)
        waitFor(30_000) { UserInfoConfig.riChengApiKey.isNotEmpty() }

        // Types a question, sends it, and waits for the last entry to finish loading, then returns
        // its text.
        fun ask(question: String): String {
            screen.mDataBinding.includeEmotionView.barEditText.setText(question)
            screen.mDataBinding.includeEmotionView.textSend.performClick()
            waitWhileTimePasses { screen.chatController!!.lastChatInfoDto!!.isLoadFinished == true }
            return screen.chatController!!.lastChatInfoDto!!.chatInfo!!
        }

        // with no key the question ends at once, and the next one is taken
        val key = UserInfoConfig.riChengApiKey
        UserInfoConfig.riChengApiKey = ""
        screen.mDataBinding.includeEmotionView.barEditText.setText("2020年1月1日上午九点开会")
        screen.mDataBinding.includeEmotionView.textSend.performClick()
        assertEquals("登录信息失效，请重新登录", ShadowToast.getTextOfLatestToast())
        UserInfoConfig.riChengApiKey = key

        // A date already past gets the not-understood answer, and no row or calendar event is
        // written.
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
