/*
 * Robolectric tests of hold-to-talk in the home chat. The microphone is fed a steady tone by
 * microphoneHearsSpeech, and the local TestServer answers. setUp marks the user signed in through
 * MMKV. A hold of 1.5 s sends a voice question that gets answered, and an immediate release is
 * refused as too short. With RECORD_AUDIO denied, the voice button first shows
 * PermissionHelperDialogWithJava and switches to voice only after the grant.
 */
package com.obvavo.chronometer.voice

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.obvavo.chronometer.R
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.dialog.PermissionHelperDialogWithJava
import com.obvavo.chronometer.waitFor
import com.quaberel.base.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VoiceInputTest {

    @Before
    fun setUp() {
        TestServer.ensure()
        MMKVUtil.setInformation("mmkv_is_login", true)
        microphoneHearsSpeech()
    }

    /** Hold to talk on the home chat: the recognised words go out as the question and get answered. */
    @Test
    fun aSpokenQuestionIsSentAndAnswered() {
        val (_, chat) = homeChat()
        val bar = chat.mDataBinding.includeEmotionView
        // imgVoice switches the bar from typing to voice, which shows the record button.
        bar.imgVoice.performClick()
        assertEquals(View.VISIBLE, bar.audioRecordButton.visibility)

        // Recording waits for the chat API key so the recognised question can be sent.
        waitFor { UserInfoConfig.changliaoApiKey.isNotEmpty() }
        holdToTalk(bar.audioRecordButton, 1500)
        // The main looper's clock is advanced as well, so the delayed typing of the answer
        // completes.
        waitWhileTimePasses { chat.chatController!!.chatList!!.size >= 2 && !chat.answering }

        val (question, answer) = chat.chatController!!.chatList!!.takeLast(2)
        assertEquals(true, question.isMySend)
        // The question records the duration with one decimal. A hold of at least 1500 ms plus the
        // release keeps it between 1.0 and 1.9.
        assertTrue(question.chatInfo, Regex("语音 1\\.\\d 秒").matches(question.chatInfo!!))
        // The answer carries its question's text, linking the pair.
        assertEquals(question.chatInfo, answer.question)
        assertTrue(answer.chatInfo!!.isNotEmpty())
    }

    /** Letting go within a second shows "too short", and the words are not sent. */
    @Test
    fun aRecordingUnderASecondIsRefused() {
        val (_, chat) = homeChat()
        val bar = chat.mDataBinding.includeEmotionView
        bar.imgVoice.performClick()
        val before = chat.chatController!!.chatList!!.size

        // A hold of 0 ms releases as soon as recording has started.
        holdToTalk(bar.audioRecordButton, 0)
        val dialog = bar.audioRecordButton.dialogManage
        assertEquals("说话时间太短", dialog.labelText.text.toString())
        waitFor { dialog.tvContent.text.isNotEmpty() }
        // The unchanged list size shows the short recording was never sent.
        assertEquals(before, chat.chatController!!.chatList!!.size)
    }

    /** Without the microphone the voice button explains first; agreeing asks the system, and a grant switches to voice. */
    @Test
    fun withoutTheMicrophoneTheAppAsksFirst() {
        val app = RuntimeEnvironment.getApplication()
        // setUp granted the microphone, so this denial overrides it for this test only.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val (home, chat) = homeChat()
        val bar = chat.mDataBinding.includeEmotionView
        bar.imgVoice.performClick()

        val helper = ShadowDialog.getLatestDialog() as PermissionHelperDialogWithJava
        helper.findViewById<TextView>(R.id.tv_agree).performClick()
        // The system request may come after the click returns, so the test polls for it.
        waitFor { shadowOf(home.get()).lastRequestedPermission != null }
        val request = shadowOf(home.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // The record button stays hidden until the grant.
        assertEquals(View.GONE, bar.audioRecordButton.visibility)

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Robolectric does not answer the request itself, so the test delivers the grant with the
        // recorded request code.
        home.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor { bar.audioRecordButton.visibility == View.VISIBLE }
        // After the grant the voice button's tag is "1", the state it is checked for here.
        assertEquals("1", bar.imgVoice.tag)
    }
}
