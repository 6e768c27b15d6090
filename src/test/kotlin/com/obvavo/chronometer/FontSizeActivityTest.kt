package com.obvavo.chronometer

import com.obvavo.chronometer.activity.FontSizeActivity
import com.quaberel.base.config.DefaultConfig
import com.quaberel.base.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FontSizeActivityTest {

    @Test
    fun choosingASizeStoresItAndScalesTheApp() {
        val activity = Robolectric.buildActivity(FontSizeActivity::class.java).setup().get()
        activity.mDataBinding.tvLarge.performClick()
        waitFor { DefaultConfig.DEFAULT_FONT_SIZE == 1.5f }
        assertEquals(1.5f, MMKVUtil.getInformation("mmkv_default_font_size", 1.0f))
        assertEquals(1.5f, activity.resources.configuration.fontScale)
    }
}
