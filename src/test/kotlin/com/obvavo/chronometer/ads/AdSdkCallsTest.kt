/*
 * Exercises the ad SDK the way the app does after initSDK, using the ad configuration the backend
 * serves. setUp starts the backend, clears loaded ads, builds the SDK with an app id and a
 * channel, and waits until the remote configuration has been stored, so each load follows that
 * configuration. Each test loads one ad type through an AdEvents listener, displays it, drives its
 * buttons and checks the order of callbacks.
 */
package com.obvavo.chronometer.ads

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import ads.csj.FullScreenVideoAd
import ads.csj.RewardVideoAd
import app.adloader.QueueProvider
import com.jm.adsdk.R
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.waitFor
import com.quaberel.adsdkplus.activity.WebViewActivity
import com.quaberel.adsdkplus.main.JMSDKHelper
import com.quaberel.adsdkplus.platform.zk.ZKBannerAD
import com.quaberel.adsdkplus.platform.zk.ZkSplashAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The ad SDK's public calls, made as an app makes them after initSDK, with the stand-in's ad configuration. */
@RunWith(RobolectricTestRunner::class)
class AdSdkCallsTest {
    private lateinit var activity: Activity
    private lateinit var sdk: JMSDKHelper

    @Before
    fun setUp() {
        TestServer.ensure()
        // as in a fresh process: no loaded ads kept from other tests
        QueueProvider.getInstance().clear()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        sdk = JMSDKHelper.Builder().setAppId("1326775").setChannel("yingyongbao").build()
        // initSDK starts fetching the remote configuration; setUp waits for it below.
        sdk.initSDK(activity)
        // the remote configuration is kept by the SDK once it has arrived
        waitFor { !ads.prefs.AdConfigStore(activity).getParams().isNullOrEmpty() }
    }

    @Test
    fun bannerFromZkShowsAndItsClickOpensTheLandingPage() {
        val events = AdEvents()
        sdk.loadBannerAd(activity, 600, 150, events)
        waitFor { events.ad != null }
        val container = FrameLayout(activity)
        activity.setContentView(container)
        events.ad!!.display(activity, container)
        assertTrue(events.ad is ZKBannerAD)
        // The title comes from the backend's ad for position 3143.
        assertEquals("横幅广告位 3143 的推广内容", container.findViewById<TextView>(R.id.tv_title).text.toString())

        container.findViewById<View>(R.id.tv_download_now).performClick()
        // The click starts an activity, which Robolectric records rather than opens; reading it
        // takes it off the queue.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getStringExtra("target_url")!!.contains("/ad/landing/"))
        // Here "show" comes before "loaded", so for this banner the show callback fires before the
        // load callback.
        assertEquals(listOf("show", "loaded", "click"), events.log)
        // The click tracker reaches the backend on another thread, so the test waits for its line
        // in the backend log.
        waitFor { File("target/stand-in-server.log").readText().contains("Ad tracker click") }
    }

    @Test
    fun splashFromZkShowsAndItsSkipClosesIt() {
        val events = AdEvents()
        sdk.loadSplashAd(activity, 0, 0, events)
        waitFor { events.ad != null }
        assertTrue(events.ad is ZkSplashAd)
        val container = FrameLayout(activity)
        activity.setContentView(container)
        events.ad!!.display(activity, container)
        assertEquals("开屏广告位 3119", container.findViewById<TextView>(R.id.tv_adv_title).text.toString())
        // tv_adv_time is the view whose click skips the splash; the skip is reported as close.
        container.findViewById<View>(R.id.tv_adv_time).performClick()
        assertEquals(listOf("loaded", "show", "close"), events.log)
    }

    @Test
    fun interstitialFallsFromZkToCsjAndShowsOverTheActivity() {
        val events = AdEvents()
        sdk.loadInterstitialAd(activity, events)
        waitFor { events.ad != null }
        // The remote configuration's ZK interstitial does not load, so the chain ends at the CSJ
        // full-screen video.
        assertTrue(events.ad is FullScreenVideoAd)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        events.ad!!.display(activity, content)
        waitFor { "show" in events.log }
        // The ad is added as the last child of the content frame; its second child is the view
        // clicked to close it.
        val shown = content.getChildAt(content.childCount - 1) as ViewGroup
        shown.getChildAt(1).performClick()
        assertEquals(listOf("loaded", "show", "close"), events.log)
    }

    @Test
    fun rewardVideoPlaysThroughAndGrantsTheReward() {
        val events = AdEvents()
        sdk.loadRewardVideoAd(activity, events)
        waitFor { events.ad != null }
        assertTrue(events.ad is RewardVideoAd)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        events.ad!!.display(activity, content)
        waitFor { "show" in events.log }
        // Six seconds of looper time let the video play through, so "reward true" is logged before
        // the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        (content.getChildAt(content.childCount - 1) as ViewGroup).getChildAt(1).performClick()
        assertEquals(listOf("loaded", "show", "reward true", "close"), events.log)
    }
}
