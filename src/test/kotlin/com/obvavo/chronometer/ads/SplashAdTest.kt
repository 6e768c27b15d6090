/*
 * Launches SplashActivity with the user agreement already accepted and checks where a later launch
 * goes. With ads allowed, a CSJ splash fills the layout and counts down to MainActivity. With
 * personalised ads switched off and a saved session, it goes home without an ad and NetManager's
 * headers carry the saved token and device id. Both tests set their state through MMKVUtil before
 * the activity is built, since SplashActivity reads it while starting.
 */
package com.obvavo.chronometer.ads

import android.os.Looper
import ads.csj.CsjSplashAdapter
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.activity.MainActivity
import com.obvavo.chronometer.activity.SplashActivity
import com.obvavo.chronometer.login.LoginFlow
import com.obvavo.chronometer.waitFor
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    @Test
    fun aLaterLaunchShowsTheSplashAdAndItsCloseOpensTheHomeScreen() {
        TestServer.ensure()
        // With the agreement accepted, the splash goes on to load an ad.
        MMKVUtil.setInformation("mmkv_user_agreement", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // mAdDisplay stays null until the splash ad has loaded.
        waitFor { splash.mAdDisplay != null }
        // the app's own configuration puts CSJ and ZK on the same level, CSJ first
        val ad = splash.mAdDisplay as CsjSplashAdapter
        assertEquals(1, splash.mDataBinding.clMain.childCount)
        // The SDK's splash view is the only child placed in the layout.
        assertSame(ad.splashAd!!.splashView, splash.mDataBinding.clMain.getChildAt(0))
        // the splash counts down and closes itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withPersonalisedAdsSwitchedOffALaterLaunchGoesHomeWithoutAnAdAndWithTheSavedSession() {
        MMKVUtil.setInformation("mmkv_user_agreement", true)
        // Personalised ads off is what keeps the splash from loading an ad here.
        MMKVUtil.setInformation("mmkv_personal_is_open", false)
        MMKVUtil.setInformation("mmkv_user_info", """{"nickName":"小明"}""")
        MMKVUtil.setInformation("mmkv_user_token", "token-saved")
        MMKVUtil.setInformation("mmkv_device_id", "device-saved")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // One second of looper time is enough for it to leave for the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertEquals(null, splash.mAdDisplay)
        // the requests that follow carry the saved session
        val headers = NetManager::class.java.getDeclaredField("headers").apply { isAccessible = true }.get(NetManager) as Map<*, *>
        assertEquals(listOf("token-saved", "device-saved"), listOf(headers["token"], headers["deviceId"]))
        LoginFlow.loggedOut()
    }
}
