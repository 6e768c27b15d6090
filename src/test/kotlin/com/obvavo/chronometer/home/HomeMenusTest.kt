/*
 * Checks the home screen's menus and dialogs, starting logged out: the AI tips dialog on first use
 * and from its icon, the double back press, and the rows of the personal drawer. setUp resets the
 * home and the session, so tests that need a user log in with LoginFlow.loginBySms partway
 * through. Started screens are read from Robolectric's queue of started activities rather than
 * launched, so each check compares only the class name of the target.
 */
package com.obvavo.chronometer.home

import android.view.Gravity
import android.view.View
import com.obvavo.chronometer.R
import com.obvavo.chronometer.activity.AboutUsActivity
import com.obvavo.chronometer.activity.AccountManagerActivity
import com.obvavo.chronometer.activity.FontSizeActivity
import com.obvavo.chronometer.activity.LoginActivity
import com.obvavo.chronometer.activity.MainActivity
import com.obvavo.chronometer.activity.PreFeedbackActivity
import com.obvavo.chronometer.activity.PrivacyAgreementActivity
import com.obvavo.chronometer.dialog.AiTiShiDialog
import com.obvavo.chronometer.login.LoginFlow
import com.quaberel.base.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeMenusTest {

    @Before
    fun setUp() {
        freshHome()
        LoginFlow.loggedOut()
    }

    @Test
    fun theAiTipsShowOnFirstUseOnlyAndOnTheTipIcon() {
        // freshHome stores the flag as true; false here makes the home behave as on first use and
        // show the tips.
        MMKVUtil.setInformation("mmkv_show_tishi_dialog", false)
        val home = openHome()
        val tips = ShadowDialog.getLatestDialog() as AiTiShiDialog
        assertTrue(tips.isShowing)
        // It shows at its layout's width (300dp), not squeezed to its title's.
        passTime { tips.window!!.decorView.width > 0 }
        assertEquals(300f, tips.window!!.decorView.width / app.resources.displayMetrics.density)
        // Confirming stores the flag, so a later home screen skips the dialog.
        tips.findViewById<View>(R.id.tv_confirm).performClick()
        assertFalse(tips.isShowing)
        assertTrue(MMKVUtil.getInformation("mmkv_show_tishi_dialog", false))

        openHome()
        // One tips dialog among all dialogs shown so far, so the second home did not open another.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AiTiShiDialog })

        // The tip icon needs a user: logged out it leads to login, logged in it shows the tips.
        home.mDataBinding.mainLayout.ivTishi.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        LoginFlow.loginBySms()
        // The dialog count is taken before the click, because a tips dialog was already shown
        // earlier in this test.
        val shown = ShadowDialog.getShownDialogs().size
        home.mDataBinding.mainLayout.ivTishi.performClick()
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
        assertTrue((ShadowDialog.getLatestDialog() as AiTiShiDialog).isShowing)
    }

    @Test
    fun backTwiceClosesTheApp() {
        // The controller is kept so the activity can be destroyed at the end.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The first press only shows a toast and leaves the activity running; the second finishes
        // it.
        home.get().onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(home.get().isFinishing)
        home.get().onBackPressed()
        assertTrue(home.get().isFinishing)
        home.destroy()
    }

    @Test
    fun thePersonalDrawerReachesItsScreens() {
        val home = openHome()
        val drawer = home.mDataBinding.drawerLayout
        home.mDataBinding.mainLayout.ivPersonal.performClick()
        // No frames are drawn here, so the drawer's slide is stepped by hand.
        passTime { drawer.computeScroll(); drawer.isDrawerOpen(Gravity.END) }

        // id_right_menu hosts the personal drawer's fragment, whose rows are clicked below.
        val personal = home.supportFragmentManager.findFragmentById(R.id.id_right_menu)!!.requireView()
        fun opens(row: Int): String {
            // Drains the queue, so the intent read after the click is the one that click started.
            while (shadowOf(app).nextStartedActivity != null) continue
            personal.findViewById<View>(row).performClick()
            return shadowOf(app).nextStartedActivity.component!!.className
        }
        assertEquals(PreFeedbackActivity::class.java.name, opens(R.id.cl_help))
        assertEquals(FontSizeActivity::class.java.name, opens(R.id.cl_font_size))
        assertEquals(PrivacyAgreementActivity::class.java.name, opens(R.id.cl_privacy))
        assertEquals(AboutUsActivity::class.java.name, opens(R.id.cl_about_us))
        // The account row leads to login while logged out; after loginBySms the user icon opens
        // the account screen.
        assertEquals(LoginActivity::class.java.name, opens(R.id.cl_account_manager))
        LoginFlow.loginBySms()
        assertEquals(AccountManagerActivity::class.java.name, opens(R.id.cl_user_icon))

        // The drawer's back button closes it, again stepped by computeScroll.
        personal.findViewById<View>(R.id.iv_back).performClick()
        passTime { drawer.computeScroll(); !drawer.isDrawerOpen(Gravity.END) }
    }
}
