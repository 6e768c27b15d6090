/*
 * Robolectric tests of SettingActivity. Each row starts its screen, the signed-in nickname shows
 * and can be changed through EditUserNameDialog, the account rows only toast when signed out, the
 * personalised-ads switch persists to MMKV, and a template ad fills the page once the ad SDK is
 * set up against the test server. signOut clears the static user_info and adSDK after each test.
 */
package com.obvavo.chronometer.settings

import android.view.View
import android.widget.EditText
import com.obvavo.chronometer.MainApplication
import com.obvavo.chronometer.R
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.activity.AboutUsActivity
import com.obvavo.chronometer.activity.AccountManagerActivity
import com.obvavo.chronometer.activity.FontSizeActivity
import com.obvavo.chronometer.activity.HelpAndReportActivity
import com.obvavo.chronometer.activity.PrivacyAgreementActivity
import com.obvavo.chronometer.activity.SettingActivity
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.dialog.EditUserNameDialog
import com.obvavo.chronometer.dto.VerifySmsCodeDto
import com.obvavo.chronometer.waitFor
import com.quaberel.adsdkplus.main.JMSDKHelper
import com.quaberel.base.util.MMKVUtil
import org.junit.After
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

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Read through a getter on each use because Robolectric makes a new application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        UserInfoConfig.user_info = null
        // Cleared so the SDK built by the ad test does not carry into later tests.
        MainApplication.adSDK = null
    }

    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Clicks the view and returns the class of the activity it started, or null if none.
     * nextStartedActivity consumes the recorded start, so each call sees only its own click's
     * intent.
     */
    private fun opens(view: View): String? {
        view.performClick()
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun eachEntryOpensItsScreenAndTheUserIsShown() {
        UserInfoConfig.user_info = VerifySmsCodeDto().apply { nickName = "晨跑的人" }
        val settings = settings()
        settings.mDataBinding.apply {
            assertEquals("晨跑的人", tvUserNickname.text.toString())
            assertEquals(AboutUsActivity::class.java.name, opens(clAboutUs))
            assertEquals(FontSizeActivity::class.java.name, opens(clFontSize))
            assertEquals(HelpAndReportActivity::class.java.name, opens(clHelp))
            assertEquals(PrivacyAgreementActivity::class.java.name, opens(clPrivacy))
            assertEquals(AccountManagerActivity::class.java.name, opens(clAccountManager))
            // The avatar leads to the same account screen as the account row.
            assertEquals(AccountManagerActivity::class.java.name, opens(clUserIcon))
            // The nickname row starts no screen; it opens the name dialog, which the test picks up
            // next.
            assertNull(opens(clUserNickname))
        }
        val dialog = ShadowDialog.getLatestDialog() as EditUserNameDialog
        dialog.findViewById<EditText>(R.id.edit_content).setText("夜跑的人")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming updates both the shown label and the stored user.
        assertEquals("夜跑的人", settings.mDataBinding.tvUserNickname.text.toString())
        assertEquals("夜跑的人", UserInfoConfig.user_info!!.nickName)
    }

    @Test
    fun signedOutTheAccountEntriesOnlyAskToSignIn() {
        val settings = settings()
        // No user_info is set, so the screen shows the signed-out label.
        assertEquals("未登录", settings.mDataBinding.tvUserNickname.text.toString())
        assertNull(opens(settings.mDataBinding.clAccountManager))
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theSwitchTurnsThePersonalisedAdsOff() {
        val switch = settings().mDataBinding.switchMain
        // With nothing stored yet, the switch reads the default of true and starts checked.
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(MMKVUtil.getInformation("mmkv_personal_is_open", true))
        // A new settings screen reads the stored false, so the choice persists across screens.
        assertFalse(settings().mDataBinding.switchMain.isChecked)
    }

    @Test
    fun theTemplateAdShowsInThePage() {
        TestServer.ensure()
        val settings = settings()
        MainApplication.adSDK = JMSDKHelper.Builder().setAppId("1326775").setChannel("yingyongbao").build()
            .apply { initSDK(settings) }
        // The test waits until the SDK has stored its ad parameters before building a second page,
        // so that page finds them.
        waitFor { !ads.prefs.AdConfigStore(settings).getParams().isNullOrEmpty() }
        val page = settings()
        // The fresh page's flAd gains a child once the template ad is placed.
        waitFor { page.mDataBinding.flAd.childCount > 0 }
    }
}
