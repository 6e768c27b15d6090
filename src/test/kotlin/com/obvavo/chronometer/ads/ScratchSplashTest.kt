package com.obvavo.chronometer.ads

import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.activity.SplashActivity
import com.quaberel.base.util.MMKVUtil
import app.store.AdConfigStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchSplashTest {
    @Test
    fun splash() {
        TestServer.ensure()
        MMKVUtil.setInformation("mmkv_user_agreement", true)
        val c = Robolectric.buildActivity(SplashActivity::class.java)
        val lo = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        c.create()
        val a = c.get()
        println("SPL created platforms=${AdConfigStore.platforms.size} ad=${a.mAdDisplay}")
        c.start().postCreate(null).resume().visible()
        println("SPL resumed platforms=${AdConfigStore.platforms.size} ad=${a.mAdDisplay}")
        var n = 0
        while (n < 300) { if (lo.isIdle) Thread.sleep(20) else { lo.runOneTask(); println("SPL step $n platforms=${AdConfigStore.platforms.size} init=${ads.csj.PangleInitializer.initialized} ad=${a.mAdDisplay}") }; n++ }
    }
}
