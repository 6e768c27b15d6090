/*
 * Robolectric tests of the font-size screen. A chosen size is stored in MMKV under
 * "mmkv_default_font_size", set in DefaultConfig.DEFAULT_FONT_SIZE, and applied as the
 * configuration's fontScale to that screen, to screens already open, to screens opened later, and
 * after the app is created again. Before each test, newBuses empties FlowBus's static busMap so
 * activities left by earlier tests don't react to the change. After each test, normalSize puts the
 * scale back.
 */
package com.obvavo.chronometer.settings

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.obvavo.chronometer.R
import com.obvavo.chronometer.activity.MainActivity
import com.obvavo.chronometer.home.freshHome
import com.obvavo.chronometer.activity.AboutUsActivity
import com.obvavo.chronometer.activity.FontSizeActivity
import com.obvavo.chronometer.activity.SettingActivity
import com.obvavo.chronometer.eventbus.FlowBus
import com.obvavo.chronometer.waitFor
import com.quaberel.base.config.DefaultConfig
import com.quaberel.base.util.MMKVUtil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FontSizeTest {
    /**
     * Read through a getter on each use because Robolectric makes a new application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The pixels of a size in sp at the screen's present font scale (non-linear above 1.3 since SDK 34). */
    private fun sp(size: Float, screen: Activity) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, screen.resources.displayMetrics)

    /** Screens that earlier tests in this JVM left open still listen on the buses (a static): a new process has none. */
    @Before
    fun newBuses() = (FlowBus::class.java.getDeclaredField("busMap").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @After
    fun normalSize() {
        // The scale is a static that outlives the test, so without this reset a later test would
        // start at 1.5 or 2.0.
        DefaultConfig.DEFAULT_FONT_SIZE = 1.0f
    }

    @Test
    fun choosingASizeStoresItAndScalesTheApp() {
        val activity = Robolectric.buildActivity(FontSizeActivity::class.java).setup().get()
        activity.mDataBinding.tvLarge.performClick()
        // The size is applied asynchronously, so the test polls for it before checking the store
        // and the configuration.
        waitFor { DefaultConfig.DEFAULT_FONT_SIZE == 1.5f }
        assertEquals(1.5f, MMKVUtil.getInformation("mmkv_default_font_size", 1.0f))
        assertEquals(1.5f, activity.resources.configuration.fontScale)
        // sp() uses the activity's present metrics, so at scale 1.5 it expects the pixels for 20
        // sp at that scale.
        assertEquals(sp(20f, activity), activity.mDataBinding.tvContent.textSize)
    }

    @Test
    fun theNewSizeShowsOnTheOtherScreens() {
        freshHome()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val (openHome, openSettings) = home.get() to settings.get()
        // Divides the nickname's pixel size by density alone, which gives its sp value at scale
        // 1.0 (for example, 48 px at density 3.0 is 16 sp). The check after the change can then
        // recompute the pixels at the new scale.
        val nameSp = settings.get().mDataBinding.tvUserNickname.textSize / settings.get().resources.displayMetrics.density
        settings.get().mDataBinding.clFontSize.performClick()
        // The settings screen starts FontSizeActivity by intent, and the test builds it from that
        // recorded intent.
        val fontSize = Robolectric.buildActivity(FontSizeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        fontSize.mDataBinding.tvMost.performClick()
        // The screens already open come back at the new size.
        waitFor { DefaultConfig.DEFAULT_FONT_SIZE == 2.0f && home.get() !== openHome && settings.get() !== openSettings }
        fontSize.finish()

        assertEquals(2.0f, settings.get().resources.configuration.fontScale)
        assertEquals(sp(nameSp, settings.get()), settings.get().mDataBinding.tvUserNickname.textSize)
        val drawerName = home.get().findViewById<View>(R.id.id_right_menu).findViewById<TextView>(R.id.tv_user_nickname)
        // The drawer nickname in the recreated home is expected at 17 sp at scale 2.0.
        assertEquals(sp(17f, home.get()), drawerName.textSize)
        settings.get().mDataBinding.clAboutUs.performClick()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A screen opened after the change starts at the new scale as well.
        assertEquals(2.0f, about.resources.configuration.fontScale)
    }

    @Test
    fun theStoredSizeAppliesAtTheNextStart() {
        MMKVUtil.setInformation("mmkv_default_font_size", 1.5f)
        // Running the application's onCreate again reads the stored 1.5, as a fresh start of the
        // app would.
        app.onCreate()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals(1.5f, about.resources.configuration.fontScale)
    }
}
