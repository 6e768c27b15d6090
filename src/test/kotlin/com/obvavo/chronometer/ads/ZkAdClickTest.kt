package com.obvavo.chronometer.ads

import android.app.Activity
import android.os.Environment
import app.adaction.AdClickManager
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.waitFor
import com.quaberel.adsdkplus.activity.WebViewActivity
import com.quaberel.adsdkplus.dto.adr.ADInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ZkAdClickTest {
    @Test
    fun aClickOnADownloadAdDownloadsItsApp() {
        TestServer.ensure()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = ADInfo().apply {
            id = "zk-download"
            interaction_type = 2
            download_url = "http://ssp.adplatform.example/ad/img/3143/64x64.png"
        }
        AdClickManager.handleClick(activity, activity, ad)
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast())
        waitFor { ShadowToast.getTextOfLatestToast() == "下载完成" }
        val apk = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.listFiles()!!.single()
        val served = URL(System.getProperty("chronometer.server") + "/ad/img/3143/64x64.png").readBytes()
        assertArrayEquals(served, apk.readBytes())
    }

    @Test
    fun aDeeplinkAdThatNamesNoAppOpensItsPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = ADInfo().apply {
            id = "zk-deeplink"
            deeplink_url = "zkapp://open"
            interaction_type = 1
            target_url = "http://ssp.adplatform.example/ad/landing"
        }
        AdClickManager.handleClick(activity, activity, ad)
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
