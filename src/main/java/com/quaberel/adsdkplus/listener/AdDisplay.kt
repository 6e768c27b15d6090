/*
 * A loaded ad as the app receives it in onAdLoaded: display puts it into a container of the
 * activity, destroy releases it. Every platform holder (ad.AdHolder) is one.
 */
package com.quaberel.adsdkplus.listener

import android.app.Activity
import android.view.ViewGroup

interface AdDisplay {
    fun display(activity: Activity?, parentView: ViewGroup)

    fun destroy()
}
