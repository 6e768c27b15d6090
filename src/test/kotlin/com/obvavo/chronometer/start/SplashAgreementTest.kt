/*
 * Robolectric tests of SplashActivity's first-launch agreement dialog and its later launches. With
 * no agreement stored, the splash shows UserAgreeMentDialog. Agreeing stores "mmkv_user_agreement"
 * and opens home after a delay; disagreeing finishes the splash; the policy links open
 * WebMainActivity without deciding. With the agreement stored and no active network, the splash
 * toasts and stays.
 */
package com.obvavo.chronometer.start

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import com.obvavo.chronometer.activity.MainActivity
import com.obvavo.chronometer.activity.SplashActivity
import com.obvavo.chronometer.activity.WebMainActivity
import com.obvavo.chronometer.dialog.UserAgreeMentDialog
import com.quaberel.base.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashAgreementTest {

    /**
     * Each test starts with no stored agreement, so setup shows the dialog and the latest dialog
     * can be cast to it.
     */
    private fun firstLaunch(): Pair<SplashActivity, UserAgreeMentDialog> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return splash to ShadowDialog.getLatestDialog() as UserAgreeMentDialog
    }

    @Test
    fun agreeingStoresTheAgreementAndOpensHomeAfterTheDelay() {
        val (splash, dialog) = firstLaunch()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.binding!!.tvContent.text.contains("《用户服务协议》和《隐私政策》"))

        dialog.binding!!.tvAgree.performClick()
        assertTrue(MMKVUtil.getInformation("mmkv_user_agreement", false))
        // No start after 2900 ms but one after a further 200 ms puts the move to home between 2.9
        // s and 3.1 s after agreeing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(splash.isFinishing)

        // Building home from the started intent and reading its first tab shows MainActivity sets
        // up from that intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        assertEquals("对话", main.mDataBinding.mainLayout.tablayout.getTabAt(0)!!.text)
    }

    @Test
    fun disagreeingFinishes() {
        val (splash, dialog) = firstLaunch()
        dialog.binding!!.tvDisagree.performClick()
        assertTrue(splash.isFinishing)
        assertFalse(MMKVUtil.getInformation("mmkv_user_agreement", false))
    }

    @Test
    fun thePolicyLinksOpenThePolicyPages() {
        val (splash, dialog) = firstLaunch()
        val content = dialog.binding!!.tvContent
        val text = content.text as Spanned
        // Spans are sorted by where they start because getSpans promises no order, and the checks
        // below expect text order.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《用户服务协议》", "《隐私政策》"),
            links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })

        val pages = links.map {
            // Each link is clicked directly, and its started intent is read before the next click,
            // so pages line up with links.
            it.onClick(content)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(listOf(WebMainActivity::class.java.name, WebMainActivity::class.java.name), pages.map { it.component!!.className })
        assertEquals(listOf("http://policy-host.example/policy/user.html", "http://policy-host.example/policy/privacy.html"),
            pages.map { it.getStringExtra(WebMainActivity.EXTRA_URL) })
        assertEquals(listOf("用户服务协议", "隐私政策"), pages.map { it.getStringExtra(WebMainActivity.EXTRA_TITLE) })
        // Opening the policy pages leaves the dialog up, the splash open and nothing stored.
        assertTrue(dialog.isShowing)
        assertFalse(splash.isFinishing)
        assertFalse(MMKVUtil.getInformation("mmkv_user_agreement", false))
    }

    @Test
    fun withoutNetworkALaterLaunchToastsAndStays() {
        val app = RuntimeEnvironment.getApplication()
        MMKVUtil.setInformation("mmkv_user_agreement", true)
        // Null active network info makes the app see no connection.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Five seconds is past the delay seen after agreeing, so the missing home start means none
        // is coming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("请检查网络设置", ShadowToast.getTextOfLatestToast())
        assertFalse(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
