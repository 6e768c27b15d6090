/*
 * Small helpers for the speech SDKs: the device_id they send to the speech service, and the
 * directory the recognizer writes its debug output to.
 */
package com.obvavo.chronometer.voicetotext.utils

import android.os.Build
import java.io.File
import java.util.UUID

object VoiceUtils {

    /**
     * The same id on every call for one device build, taken from the build's brand, model and id.
     */
    fun getDeviceId(): String =
        UUID.nameUUIDFromBytes((Build.BRAND + Build.MODEL + Build.ID).toByteArray()).toString().replace("-", "")

    /**
     * Makes the directory and any missing parents; true when it exists afterwards.
     */
    fun createDir(path: String): Boolean {
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }
}
