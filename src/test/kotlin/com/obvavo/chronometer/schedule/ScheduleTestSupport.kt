package com.obvavo.chronometer.schedule

import android.Manifest
import android.content.ContentValues
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.dto.VerifySmsCodeDto
import com.obvavo.chronometer.waitFor
import com.obvavo.dao.GreenDaoHelper
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.MMKVUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A fresh database for this test (the DAO helper keeps its session in a static). */
fun freshDatabase() {
    GreenDaoHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    UserInfoConfig.riChengApiKey = ""
}

/** The session as the login code leaves it. */
fun signIn() {
    MMKVUtil.setInformation("mmkv_is_login", true)
    UserInfoConfig.user_info = VerifySmsCodeDto()
    UserInfoConfig.user_name = "13800000000"
    UserInfoConfig.deviceID = "device-1"
    UserInfoConfig.user_token = "token-1"
    NetManager.addHeaders(hashMapOf("deviceId" to UserInfoConfig.deviceID, "token" to UserInfoConfig.user_token))
}

/** Leaves the statics as a fresh start has them, for the tests that follow. */
fun signOut() {
    UserInfoConfig.user_info = null
    UserInfoConfig.user_name = ""
    UserInfoConfig.deviceID = ""
    UserInfoConfig.user_token = ""
    UserInfoConfig.riChengApiKey = ""
}

fun grantCalendar() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.VIBRATE,
        Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
    )
}

/** Waits while letting the main looper's clock run, so delayed posts (typing effect, timers) come due. */
fun waitWhileTimePasses(done: () -> Boolean) = waitFor(30_000) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    done()
}

/** The events the app put into the calendar provider. */
fun calendarEvents(): List<ContentValues> =
    shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements
        .filter { it.uri == CalendarContract.Events.CONTENT_URI }.map { it.contentValues }

fun schedules(): List<RiChengInfoDto> = GreenDaoHelper.getInstance().riChengInfoDtoDao.loadAll()

/** The views under root, depth first. */
fun View.allViews(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()
