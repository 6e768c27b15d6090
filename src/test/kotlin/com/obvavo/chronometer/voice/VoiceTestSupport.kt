package com.obvavo.chronometer.voice

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.obvavo.chronometer.activity.MainActivity
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.fragment.DuihuaFragment
import com.obvavo.chronometer.view.audiorecord.AudioRecorderButton
import com.obvavo.chronometer.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import java.time.Duration
import kotlin.math.sin

/** The microphone (allowed) hears a steady 440 Hz voice. */
fun microphoneHearsSpeech() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    var sample = 0L
    ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            for (i in 0 until sizeInBytes / 2) {
                val s = (8000 * sin(2 * Math.PI * 440 * sample++ / 16000)).toInt()
                audioData[offsetInBytes + 2 * i] = s.toByte()
                audioData[offsetInBytes + 2 * i + 1] = (s shr 8).toByte()
            }
            return sizeInBytes
        }
    })
}

/** Presses [button] long enough to start recording, keeps holding for [ms] of recording, then lets go. */
fun holdToTalk(button: AudioRecorderButton, ms: Int) {
    val down = SystemClock.uptimeMillis()
    button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
    waitFor { button.isRecording && button.recordTime >= ms }
    button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
}

/**
 * Counts the PCM bytes the app writes to its audio tracks from now on, and takes as long to play each chunk as a
 * speaker would (16 kHz 16-bit mono), as a real AudioTrack's blocking write does.
 */
class Speaker {
    @Volatile var bytes = 0
    init {
        ShadowAudioTrack.addAudioDataListener { _, data, _ ->
            bytes += data.size
            Thread.sleep(data.size / 32L)
        }
    }
}

/** The home screen and its chat tab. */
fun homeChat(): Pair<ActivityController<MainActivity>, DuihuaFragment> {
    val home = Robolectric.buildActivity(MainActivity::class.java).setup()
    val chat = home.get().supportFragmentManager.fragments.filterIsInstance<DuihuaFragment>().single()
    waitFor { chat.chatController != null }
    return home to chat
}

/** Waits while the main looper's clock runs on, so delayed posts (the typing effect, timers) come due. */
fun waitWhileTimePasses(done: () -> Boolean) = waitFor {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    done()
}

/** Types [question] into the home chat, sends it and waits until its answer has been typed out. */
fun ask(chat: DuihuaFragment, question: String) {
    waitFor { UserInfoConfig.changliaoApiKey.isNotEmpty() }
    chat.mDataBinding.includeEmotionView.barEditText.setText(question)
    chat.mDataBinding.includeEmotionView.textSend.performClick()
    waitWhileTimePasses { !chat.answering }
}

/** The answer bubble of the home chat, the last in the list. */
fun lastBubble(chat: DuihuaFragment): View {
    val rv = chat.mDataBinding.rv
    waitFor { rv.childCount > 0 }
    return rv.getChildAt(rv.childCount - 1)
}
