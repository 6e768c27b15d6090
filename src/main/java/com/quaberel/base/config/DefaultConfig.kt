/*
 * Settings shared across the app at run time: the font scale applied by BaseActivity and the
 * device id obtained at registration.
 */
package com.quaberel.base.config

object DefaultConfig {
    /**
     * 默认字体缩放比例
     */
    var DEFAULT_FONT_SIZE: Float = 1.0f

    /**
     * 设备ID
     */
    var DEVICE_ID: String? = null
}
