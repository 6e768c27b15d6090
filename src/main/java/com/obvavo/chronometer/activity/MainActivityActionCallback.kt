/*
 * Provides a lambda callback for MainActivity that, depending on mode, either closes the drawer or
 * resets the font scale and restarts the activity.
 */
package com.obvavo.chronometer.activity

import com.quaberel.base.config.DefaultConfig

class MainActivityActionCallback(
    private val activity: MainActivity,
    private val mode: Int
) : (String) -> Unit {

    // 根据模式执行不同的逻辑 (Execute different logic based on mode)

    private companion object {
        private const val MODE_CLOSE_DRAWER = 0
    }

    override fun invoke(str: String) {
        when (mode) {
            MODE_CLOSE_DRAWER -> {
                val lLayout = activity.mDataBinding.drawerLayout
                lLayout.closeDrawers()
            }

            else -> {
                // 更新字体大小
                activity.updateFontScale(DefaultConfig.DEFAULT_FONT_SIZE)
                // Recreating rebuilds the activity so that the reset font scale takes effect.
                activity.recreate()
            }
        }
    }
}
