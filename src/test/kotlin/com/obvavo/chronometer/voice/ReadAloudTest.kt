package com.obvavo.chronometer.voice

import android.view.View
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.fragment.DuihuaFragment
import com.obvavo.chronometer.login.LoginFlow
import com.obvavo.chronometer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReadAloudTest {

    @Before
    fun setUp() {
        LoginFlow.loggedOut()
        LoginFlow.loginBySms()
    }

    /** Starts reading the last answer aloud from its popup. */
    private fun readAloud(chat: DuihuaFragment, speaker: Speaker) {
        lastBubble(chat).findViewById<View>(R.id.cl_main).performLongClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(R.id.tv_bobao).performClick()
        waitFor { speaker.bytes > 0 }
    }

    /**
     * Nothing more reaches the speaker once the chunk being played has ended, and it stopped before the end of
     * [text] (at least 150 ms of 16 kHz 16-bit audio a character).
     */
    private fun assertStoppedEarly(speaker: Speaker, text: String) {
        Thread.sleep(300)
        val heard = speaker.bytes
        Thread.sleep(500)
        assertEquals(heard, speaker.bytes)
        assertTrue(heard < text.length * 4800)
    }

    /** The popup's "read aloud" plays the answer through the speaker; leaving the screen stops it. */
    @Test
    fun anAnswerIsReadAloudAndLeavingStopsIt() {
        val (home, chat) = homeChat()
        waitFor { UserInfoConfig.refreshToken.isNotEmpty() }
        ask(chat, "请介绍一下今天的天气情况和出行建议")
        val answer = chat.chatController!!.chatList!!.last()
        val speaker = Speaker()

        readAloud(chat, speaker)
        assertEquals(true, answer.isPlaySound)
        home.pause()
        assertStoppedEarly(speaker, answer.chatInfo!!)
        assertEquals(false, answer.isPlaySound)
    }

    /** The bubble's button shows while it reads; pressing it stops the reading and hides it. */
    @Test
    fun pressingTheBubbleButtonStopsIt() {
        val (_, chat) = homeChat()
        waitFor { UserInfoConfig.refreshToken.isNotEmpty() }
        ask(chat, "请介绍一下今天的天气情况和出行建议")
        val answer = chat.chatController!!.chatList!!.last()
        val speaker = Speaker()
        readAloud(chat, speaker)

        val button = lastBubble(chat).findViewById<View>(R.id.iv_play)
        waitFor { button.visibility == View.VISIBLE }
        button.performClick()
        assertStoppedEarly(speaker, answer.chatInfo!!)
        waitFor { lastBubble(chat).findViewById<View>(R.id.iv_play).visibility == View.GONE }
    }
}
