package com.obvavo.chronometer.voice

import android.view.View
import com.obvavo.chronometer.R
import com.obvavo.chronometer.activity.MainActivity
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.dto.ChatInfoDto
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
import org.robolectric.android.controller.ActivityController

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

    /** The home screen and its chat with [question] answered, and that answer, being read aloud through [speaker]. */
    private fun readingAloud(speaker: Speaker, question: String = "请介绍一下今天的天气情况和出行建议"):
            Triple<ActivityController<MainActivity>, DuihuaFragment, ChatInfoDto> {
        val (home, chat) = homeChat()
        waitFor { UserInfoConfig.refreshToken.isNotEmpty() }
        ask(chat, question)
        readAloud(chat, speaker)
        return Triple(home, chat, chat.chatController!!.chatList!!.last())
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
        val speaker = Speaker()
        val (home, _, answer) = readingAloud(speaker)
        assertEquals(true, answer.isPlaySound)
        home.pause()
        assertStoppedEarly(speaker, answer.chatInfo!!)
        assertEquals(false, answer.isPlaySound)
    }

    /** The bubble's button shows while it reads; pressing it stops the reading and hides it. */
    @Test
    fun pressingTheBubbleButtonStopsIt() {
        val speaker = Speaker()
        val (_, chat, answer) = readingAloud(speaker)

        val button = lastBubble(chat).findViewById<View>(R.id.iv_play)
        waitFor { button.visibility == View.VISIBLE }
        button.performClick()
        assertStoppedEarly(speaker, answer.chatInfo!!)
        waitFor { lastBubble(chat).findViewById<View>(R.id.iv_play).visibility == View.GONE }
    }

    /** Once the reading has ended, the bubble's button reads the answer again, and a second press stops it. */
    @Test
    fun afterTheEndTheBubbleButtonReadsAgainAndASecondPressStops() {
        val (_, chat, answer) = readingAloud(Speaker(), "你好")
        waitFor(60_000) { answer.isPlaySound == false }

        val speaker = Speaker()
        lastBubble(chat).findViewById<View>(R.id.iv_play).performClick()
        assertEquals(true, answer.isPlaySound)
        waitFor { speaker.bytes > 0 }
        lastBubble(chat).findViewById<View>(R.id.iv_play).performClick()
        assertStoppedEarly(speaker, answer.chatInfo!!)
        assertEquals(false, answer.isPlaySound)
    }
}
