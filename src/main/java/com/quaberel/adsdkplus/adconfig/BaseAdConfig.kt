/*
 * Holds the fields every ad config shares, defaulting to SERIAL load mode, SORT serial mode,
 * adType 0 and empty requestID and adChannel.
 */
package com.quaberel.adsdkplus.adconfig

import android.app.Activity

import loadmode.AdLoadMode
import loadmode.SerialMode

abstract class BaseAdConfig {

    var activity: Activity?= null
    var appId: String?= null
    var adType: Int= 0
    var adLoadMode = AdLoadMode.SERIAL
    var serialMode = SerialMode.SORT
    var requestID = ""
    var adChannel = ""
}
