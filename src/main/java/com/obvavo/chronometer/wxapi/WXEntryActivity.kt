/*
 * Declares the app's WeChat entry activity, inheriting WXCustomEntryActivity unchanged.
 */
package com.obvavo.chronometer.wxapi

import com.quaberel.project.wechat.wxapi.WXCustomEntryActivity

class WXEntryActivity : WXCustomEntryActivity()
