/*
 * Calls AdClickManager.handleClick directly with hand-built ADInfo records and checks what each
 * kind of click leads to. downloadedOnClick starts the backend, clicks, waits for the
 * download-finished toast, and returns the only file in the activity's downloads directory. A
 * direct download and a click URL whose reply links the file must both give the bytes served at
 * served, and a deep link naming no installed app opens its page in WebViewActivity.
 */
package com.obvavo.chronometer.ads

import android.app.Activity
import android.os.Environment
import app.adaction.AdClickManager
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.waitFor
import com.quaberel.adsdkplus.activity.WebViewActivity
import com.quaberel.adsdkplus.dto.adr.ADInfo
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ZkAdClickTest {
    /** Clicks the ad that [fields] describes, and gives the app it downloaded once the download says it is done. */
    private fun downloadedOnClick(fields: ADInfo.() -> Unit): ByteArray {
        TestServer.ensure()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdClickManager.handleClick(activity, activity, ADInfo().apply(fields))
        // The finished toast is the only sign that the download is over, so the test waits for it.
        waitFor { ShadowToast.getTextOfLatestToast() == "下载完成" }
        assertTrue(ShadowToast.showedToast("开始下载"))
        // single fails unless exactly one file was downloaded, so a second download also fails the
        // test.
        return activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.listFiles()!!.single().readBytes()
    }

    /**
     * The backend's image path, fetched again to compare bytes with what the click downloaded.
     */
    private val served get() = System.getProperty("chronometer.server") + "/ad/img/3143/64x64.png"

    @Test
    fun aClickOnADownloadAdDownloadsItsApp() {
        val apk = downloadedOnClick {
            id = "zk-download"
            // Type 2 makes the click download download_url directly.
            interaction_type = 2
            download_url = "http://ssp.adplatform.example/ad/img/3143/64x64.png"
        }
        assertArrayEquals(URL(served).readBytes(), apk)
    }

    @Test
    fun aClickUrlAdDownloadsTheAppItsReplyLinks() {
        // A local click endpoint whose reply names the file to fetch in data.dstlink.
        val clicks = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/click") {
                val body = """{"ret":0,"data":{"dstlink":"$served"}}""".toByteArray()
                it.sendResponseHeaders(200, body.size.toLong())
                it.responseBody.use { out -> out.write(body) }
            }
            start()
        }
        val apk = downloadedOnClick {
            id = "zk-click"
            interaction_type = 4
            // Type 4 makes the click request target_url first and then download the link from its
            // reply; __CLICK_ID__ is left in the URL as given.
            target_url = "http://127.0.0.1:${clicks.address.port}/click?id=__CLICK_ID__"
        }
        // The click server is stopped only after the download has finished.
        clicks.stop(0)
        assertArrayEquals(URL(served).readBytes(), apk)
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
