/*
 * Exercises the home chat end to end: a question is answered, rendered, saved and reached again
 * from the history drawer. Questions go through ask, which waits for the API key, sends and idles
 * until the answer is fully typed. Saved state is read after reopenDatabase, so it comes from the
 * database file. A saved row's mCvsationID matches the chat's conversationId, a history tap hands
 * it to the item screen as sessionId, and the new-chat button clears it.
 */
package com.obvavo.chronometer.home

import com.obvavo.chronometer.activity.ChatInfoItemActivity
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.view.WatermarkTextView
import com.obvavo.dao.GreenDaoHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeChatTest {

    @Before
    fun setUp() = freshHome()

    @Test
    fun aQuestionIsAnsweredShownSavedAndFoundInTheHistoryAfterARestart() {
        val home = openHome()
        val answer = home.chat.ask("怎样学好数学")

        // The stand-in answers from the question, as Markdown; the bubble renders it with the watermark.
        assertTrue(answer.chatInfo!!.startsWith("**怎样学好数学**") && answer.chatInfo!!.endsWith("第 1 轮。"))
        // single() fails if the answer list shows no WatermarkTextView or more than one.
        val bubble = home.chat.mDataBinding.rv.allViews().filterIsInstance<WatermarkTextView>().single()
        // The bubble's text starts without the Markdown asterisks, so the answer was rendered
        // rather than shown raw.
        assertTrue(bubble.text.startsWith("怎样学好数学") && bubble.watermarkText.endsWith("_云帆AI生成"))

        reopenDatabase()
        val saved = GreenDaoHelper.getInstance().chatHistoryInfoDao.loadAll().single()
        assertEquals("怎样学好数学", saved.chatTitle)
        assertTrue(saved.mCvsationID.isNotEmpty() && saved.mCvsationID == home.chat.conversationId)
        // Messages come back in order, with the question not on the left and the answer on the
        // left.
        assertEquals(listOf("怎样学好数学" to false, answer.chatInfo to true), saved.messages.map { it.msg to it.isLeft })

        val again = openHome()
        passTime { again.history.chatInfoList?.size == 1 }
        assertEquals("怎样学好数学", titles(again.history).single())
        // row() throws if no TextView in the list shows the title, so this call is itself the
        // check.
        row(again.history.mDataBinding.rv, "怎样学好数学")
    }

    @Test
    fun anEmptyQuestionIsRefused() {
        val home = openHome()
        home.chat.mDataBinding.includeEmotionView.textSend.performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        // The refused send adds nothing to chatList.
        assertTrue(home.chat.chatController!!.chatList.isEmpty())
    }

    @Test
    fun aRefusedOrKeylessQuestionEndsAndTheNextIsAnswered() {
        val home = openHome()
        // Waits for the fetched key, so the real value is saved to restore it later.
        passTime { UserInfoConfig.changliaoApiKey.isNotEmpty() }
        val key = UserInfoConfig.changliaoApiKey
        // A wrong key is refused, and the error text takes the place of the answer.
        UserInfoConfig.changliaoApiKey = "stale"
        assertEquals("获取数据出错，请稍后再试一下", home.chat.ask("怎样学好数学").chatInfo)

        // ask cannot be used here, since it first waits for a non-empty key; the test types and
        // sends by hand.
        UserInfoConfig.changliaoApiKey = ""
        home.chat.mDataBinding.includeEmotionView.barEditText.setText("怎样学好数学")
        home.chat.mDataBinding.includeEmotionView.textSend.performClick()
        assertEquals("登录信息失效，请重新登录", ShadowToast.getTextOfLatestToast())
        // The pending bubble's loading flag is cleared, so the failed turn has ended.
        assertEquals(false, home.chat.chatController!!.lastChatInfoDto!!.showLoading)

        UserInfoConfig.changliaoApiKey = key
        // The next answer ends the way a first answer does, so the two failed questions counted as
        // no turns.
        assertTrue(home.chat.ask("那物理呢").chatInfo!!.endsWith("第 1 轮。"))
    }

    @Test
    fun aHistoryItemContinuesItsConversation() {
        val home = openHome()
        home.chat.ask("怎样学好数学")
        val saved = GreenDaoHelper.getInstance().chatHistoryInfoDao.loadAll().single()

        row(home.history.mDataBinding.rv, "怎样学好数学").performClick()
        val chat = started(home, ChatInfoItemActivity::class.java)
        // The item screen loads both saved messages before its title and session id are checked.
        passTime { chat.chat2Controller!!.chatList.size == 2 }
        assertEquals("怎样学好数学", chat.mDataBinding.tvTitle.text.toString())
        assertEquals(saved.mCvsationID, chat.sessionId)

        chat.mDataBinding.includeEmotionView.barEditText.setText("那物理呢")
        chat.mDataBinding.includeEmotionView.textSend.performClick()
        passTime { !chat.isAnswerPending }
        // The stand-in knows the conversation: this is its second turn.
        val answer = chat.chat2Controller!!.lastChatInfoDto!!.chatInfo!!
        assertTrue(answer, answer.contains("接着您上一个问题「怎样学好数学」") && answer.endsWith("第 2 轮。"))
        // resetMessages drops the entity's cached list, so the re-read includes the new turn;
        // index 1 is the first answer.
        saved.resetMessages()
        assertEquals(listOf("怎样学好数学", saved.messages[1].msg, "那物理呢", answer), saved.messages.map { it.msg })
    }

    @Test
    fun aNewChatStartsAFreshConversation() {
        val home = openHome()
        home.chat.ask("怎样学好数学")
        // The drawer's new-chat button empties the chat list and clears conversationId to "".
        home.history.mDataBinding.tvCreateAi.performClick()
        passTime { home.chat.chatController!!.chatList.isEmpty() }
        assertEquals("", home.chat.conversationId)

        val answer = home.chat.ask("那物理呢")
        assertTrue(answer.chatInfo!!.endsWith("第 1 轮。"))
        passTime { home.history.chatInfoList?.size == 2 }
        // The second question is saved as its own conversation and listed first.
        assertEquals(listOf("那物理呢", "怎样学好数学"), titles(home.history))
    }
}
