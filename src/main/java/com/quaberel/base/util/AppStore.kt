/*
 * Opens this app's page in an app store through a market:// link.
 */
package com.quaberel.base.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * 跳转应用商店，channel为渠道名
 */
fun jumpToAppStore(activity: Activity, channel: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
