/*
 * Robolectric test that signing in and opening the home chat fetches a speech token into
 * UserInfoConfig.refreshToken. The token is stored in MMKV under "mmkv_refresh_token" and passed
 * to both VoiceToTxtSDK and TxtToVoiceSDK. A pause and resume of home then fetches a different
 * one, which is stored in turn.
 */
package com.obvavo.chronometer.voice

import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.login.LoginFlow
import com.obvavo.chronometer.voicetotext.TxtToVoiceSDK
import com.obvavo.chronometer.voicetotext.VoiceToTxtSDK
import com.obvavo.chronometer.waitFor
import com.quaberel.base.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpeechTokenTest {

    /** The chat screen fetches a speech token, keeps it and hands it to both engines; each return refreshes it. */
    @Test
    fun theSpeechTokenIsFetchedStoredAndHandedToBothEngines() {
        LoginFlow.loggedOut()
        // Emptied so that waiting for a non-empty value proves a fresh fetch, not one left by an
        // earlier test.
        UserInfoConfig.refreshToken = ""
        microphoneHearsSpeech()
        LoginFlow.loginBySms()

        val (home, _) = homeChat()
        waitFor { UserInfoConfig.refreshToken.isNotEmpty() }
        val token = UserInfoConfig.refreshToken
        assertEquals(token, MMKVUtil.getInformation("mmkv_refresh_token", ""))
        assertEquals(token, VoiceToTxtSDK.instance.token)
        assertEquals(token, TxtToVoiceSDK.instance.token)
        assertTrue(VoiceToTxtSDK.instance.isInit)

        // Pausing and resuming home counts as a return to the chat, which must fetch a new token.
        home.pause().resume()
        waitFor { UserInfoConfig.refreshToken != token }
        // Only the speech-to-text engine is checked for the new token after the return.
        assertNotEquals(token, VoiceToTxtSDK.instance.token)
        assertEquals(UserInfoConfig.refreshToken, MMKVUtil.getInformation("mmkv_refresh_token", ""))
    }
}
