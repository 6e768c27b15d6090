package com.obvavo.chronometer.quick

import android.content.Intent
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.activity.ChatInfoItemActivity2
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.controller.Chat2Controller
import com.obvavo.chronometer.waitFor
import com.obvavo.dao.ChatHistoryInfoDto
import com.obvavo.dao.ChatMessageDto
import com.obvavo.dao.GreenDaoHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuickAnswerTest {

    @Test
    fun asksTheQuickAnswerServiceAndShowsAndStoresTheReply() {
        TestServer.ensure()
        // A new database session, as in a new process (the DAO helper keeps it in a static).
        GreenDaoHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        UserInfoConfig.user_name = "小王"
        val dao = GreenDaoHelper.getInstance()
        val history = ChatHistoryInfoDto(null, "天气", System.currentTimeMillis(), "cid-quick")
        dao.chatHistoryInfoDao.insert(history)
        dao.chatMessageDtoDao.insert(ChatMessageDto(null, history._id, "昨天的问题", null, false))

        val intent = Intent(RuntimeEnvironment.getApplication(), ChatInfoItemActivity2::class.java)
            .putExtra("chatinfodto", history)
        val activity = Robolectric.buildActivity(ChatInfoItemActivity2::class.java, intent).setup().get()
        // The list is read once by reflection; waitFor below only ends if the controller appends
        // to this same object instead of replacing it.
        val shown = activity.chatController!!.field<List<*>>("mChatList")
        assertEquals("天气", activity.mDataBinding.tvTitle.text.toString())
        assertEquals(1, shown.size)

        activity.mDataBinding.editMain.setText("明天会下雨吗")
        activity.mDataBinding.ivSend.performClick()
        waitFor { shown.size == 2 }

        val reply = activity.chatController!!.lastChatInfoDto!!.chatInfo!!
        assert(reply.startsWith("小王好！关于「明天会下雨吗」")) { reply }
        val stored = dao.chatMessageDtoDao.loadAll().filter { it.chatId == history._id }
        // Stored order is seeded message, question, reply, and only the reply has isLeft true.
        assertEquals(listOf("昨天的问题" to false, "明天会下雨吗" to false, reply to true), stored.map { it.msg to it.isLeft })
        assertEquals("", activity.mDataBinding.editMain.text.toString())
    }

    /**
     * Reads a private field of the controller by name; a renamed field fails with
     * NoSuchFieldException, not a compile error.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Chat2Controller.field(name: String): T =
        Chat2Controller::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
}
