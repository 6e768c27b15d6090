/*
 * Checks how JMSDKHelper's chain chooses among ad platforms when it is built from the app's own
 * unit list through initDefaultConfig. Cases include the lowest level tried first, a failing
 * platform handing over, weighted draws in distribution mode, parallel loading, and splash errors
 * and timeouts. setUp starts the backend and clears the SDK's shared providers, so every test
 * begins without ads or drawn loaders left by another. sdk, zkBanner and csjBanner build the
 * configuration, loadBanner loads and shows a banner, and withZk points chronometer.server at a
 * local HttpServer for the length of one test, restoring it after.
 */
package com.obvavo.chronometer.ads

import android.app.Activity
import android.os.Looper
import ads.csj.BannerAd
import app.adloader.InstanceProvider
import app.adloader.QueueProvider
import app.ads.channel.CsjAdLoader
import app.ads.channel.ZkAdLoader
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.waitFor
import com.quaberel.adsdkplus.main.DefaultAdInfo
import com.quaberel.adsdkplus.main.JMSDKHelper
import com.quaberel.adsdkplus.platform.zk.ZKBannerAD
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import loadmode.AdLoadMode
import loadmode.SerialMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/** How the ad SDK's chain picks platforms, with the app's own configuration (initDefaultConfig, no remote one). */
@RunWith(RobolectricTestRunner::class)
class AdChainRulesTest {
    /**
     * Built fresh in setUp for each test; ads are loaded into it and displayed in its content
     * frame.
     */
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // The backend must be listening before any SDK is built.
        TestServer.ensure()
        JMSDKHelper().clear()
        // as in a fresh process: no loaded ads or drawn platforms kept from other tests
        QueueProvider.getInstance().clear()
        // distributionDrawsPlatformsByWeight counts this provider's pool, so draws kept from an
        // earlier test would change its counts.
        InstanceProvider.getInstance().clear()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Defaults to serial loading in sort order; the units are passed to initDefaultConfig in the
     * order given, so tests can list a higher-level unit first to show that order does not decide.
     */
    private fun sdk(vararg units: DefaultAdInfo, mode: AdLoadMode = AdLoadMode.SERIAL, serial: SerialMode = SerialMode.SORT) =
        JMSDKHelper.Builder().setAppId("1326775").setAdLoadModel(mode).setSerialModel(serial).build()
            .apply { initDefaultConfig(units.toList()) }

    /**
     * adId 3143 is the default; tests pass 3999 when they need the ZK platform to fail with error
     * -1.
     */
    private fun zkBanner(level: Int, adId: String = "3143", weight: Double = 0.5) = DefaultAdInfo("zk", level, weight, "1326775", adId, "banner")
    private fun csjBanner(level: Int, weight: Double = 0.5) = DefaultAdInfo("csj", level, weight, "5645537", "890599642", "banner")

    /** Loads a banner and shows it in the activity (a shown ad leaves the SDK's cache of loaded ads). */
    private fun loadBanner(sdk: JMSDKHelper): AdEvents {
        val events = AdEvents()
        sdk.loadBannerAd(activity, 600, 150, events)
        // Stops waiting at the first error as well, so a chain that fails does not wait for an ad
        // until the timeout.
        waitFor { events.ad != null || events.log.any { it.startsWith("error") } }
        events.ad?.display(activity, activity.findViewById(android.R.id.content))
        waitFor { "show" in events.log }
        return events
    }

    @Test
    fun theLowestLevelIsTriedFirst() {
        // ZK is listed first but at level 2, and CSJ at level 1; the ad that arrives is the CSJ
        // BannerAd, so level, not list order, decides.
        val events = loadBanner(sdk(zkBanner(2), csjBanner(1)))
        assertTrue(events.ad is BannerAd)
    }

    @Test
    fun aPlatformThatFailsHandsOnToTheNext() {
        // ZK is tried first at level 1 and fails; its error never reaches the listener, which
        // hears only the CSJ load and show.
        val events = loadBanner(sdk(zkBanner(1, adId = "3999"), csjBanner(2)))
        assertTrue(events.ad is BannerAd)
        assertEquals(listOf("loaded", "show"), events.log)
    }

    @Test
    fun distributionDrawsPlatformsByWeight() {
        // Both units share level 1, so only their weights of 0.75 and 0.25 decide the draw.
        val events = loadBanner(sdk(csjBanner(1, weight = 0.75), zkBanner(1, weight = 0.25), serial = SerialMode.DISTRIBUTION))
        // The three loaders left in the pool plus the one whose ad arrived make four draws; 0.75 ×
        // 4 = 3 CSJ and 0.25 × 4 = 1 ZK.
        val drawn = InstanceProvider.getInstance().getPool(2)!!.map { it.javaClass } +
                (if (events.ad is ZKBannerAD) ZkAdLoader::class.java else CsjAdLoader::class.java)
        assertEquals(3, drawn.count { it == CsjAdLoader::class.java })
        assertEquals(1, drawn.count { it == ZkAdLoader::class.java })
    }

    @Test
    fun inParallelEveryPlatformLoadsAndReportsOnItsOwn() {
        val events = AdEvents()
        // In parallel both platforms are asked at once, and each one reports to the same listener
        // on its own.
        sdk(zkBanner(1, adId = "3999"), csjBanner(2), mode = AdLoadMode.PARALLEL).loadBannerAd(activity, 600, 150, events)
        waitFor { events.ad != null && events.log.size == 2 }
        events.ad!!.display(activity, activity.findViewById(android.R.id.content))
        assertTrue(events.ad is BannerAd)
        // Compared as a set, because the ZK error and the CSJ load may arrive in either order.
        assertEquals(setOf("error -1", "loaded"), events.log.toSet())
    }

    /**
     * Sends a 200 status with the exact body length; closing the body through use ends the
     * exchange.
     */
    private fun respond(ex: HttpExchange, json: String) {
        val body = json.toByteArray()
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    /** Runs [test] with the ZK platform at a local server whose ad requests [adRequest] answers. */
    private fun withZk(adRequest: HttpHandler, test: (HttpServer) -> Unit) {
        // Port 0 lets the system choose a free port, read back through zk.address.
        val zk = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Answers the ZK platform's address check with a fixed IP, so only /api/ad/request
            // varies between tests.
            createContext("/api/alive/ip_ua") { respond(it, """{"code":0,"data":{"ip":"127.0.0.1"}}""") }
            createContext("/api/ad/request", adRequest)
            // A cached thread pool keeps a request handler that blocks from holding up the other
            // requests.
            executor = Executors.newCachedThreadPool()
            start()
        }
        val server = System.getProperty("chronometer.server")
        // The SDK built inside test sends its ZK requests here; finally puts the old value back
        // and stops the server even when an assertion fails.
        System.setProperty("chronometer.server", "http://127.0.0.1:${zk.address.port}")
        try {
            test(zk)
        } finally {
            System.setProperty("chronometer.server", server)
            zk.stop(0)
        }
    }

    @Test
    fun aSplashAdThatCannotBeBuiltIsReportedAsAnError() {
        // a ZK platform whose splash ad has no picture
        withZk({ respond(it, """{"code":0,"data":{"ads":[{"id":"x","material_type":1}]}}""") }) {
            val events = AdEvents()
            // A single splash unit at level 1 leaves no other platform to fall back on, so the
            // build failure reaches the listener.
            sdk(DefaultAdInfo("zk", 1, 1.0, "1326775", "3119", "splash")).loadSplashAd(activity, 0, 0, events)
            waitFor { events.log.isNotEmpty() }
            assertEquals(listOf("error -1"), events.log)
        }
    }

    @Test
    fun aSplashThatDoesNotArriveIn5SecondsTimesOut() {
        // a ZK platform whose ad requests hang
        val release = CountDownLatch(1)
        // Set by the handler once the ad request arrives, so the looper is advanced only after the
        // request has started.
        val asked = AtomicBoolean()
        withZk({ asked.set(true); release.await() }) { zk ->
            try {
                val events = AdEvents()
                sdk(DefaultAdInfo("zk", 1, 1.0, "1326775", "3119", "splash")).loadSplashAd(activity, 0, 0, events)
                // Real time passes until the request reaches the handler; only then does the
                // looper advance 5 s of looper time to fire the timeout.
                waitFor { asked.get() }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                assertEquals(listOf("error 1000"), events.log)
                // the request, cut off, reports no second result after the timeout
                zk.stop(0)
                Thread.sleep(2000)
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(listOf("error 1000"), events.log)
            } finally {
                // Releases the blocked handler thread even when an assertion fails.
                release.countDown()
            }
        }
    }
}
