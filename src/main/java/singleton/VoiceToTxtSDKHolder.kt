/*
 * Holds the one VoiceToTxtSDK that VoiceToTxtSDK.instance hands out, built on first use.
 */
package singleton

import com.obvavo.chronometer.voicetotext.VoiceToTxtSDK

object VoiceToTxtSDKHolder {
    val holder = VoiceToTxtSDK()
}
