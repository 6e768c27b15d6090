/*
 * One ad served by the ZK platform. interaction_type: 1 open target_url in the SDK's web page,
 * 2 download download_url, 3 open target_url in a browser, 4 request target_url for the click;
 * material_type picks the layout. Trackers are URLs to call on an event (type 1 show, 2 click,
 * 3 download start, 8/9/10 deeplink, 23 close). The upper-case fields are filled on show and
 * touch, and AdUrlMacros puts them into the tracker URLs.
 */
package com.quaberel.adsdkplus.dto.adr

import com.quaberel.adsdkplus.dto.AdBaseDto

class ADInfo : AdBaseDto() {
    var id: String? = null
    var title: String? = null
    var source: String? = null
    var app_name: String? = null
    var app_icon: String? = null
    var images: List<String?>? = null
    /** The images again, as a JSON array of strings. */
    var imgs: String? = null
    var createTime: String? = null
    var videoTime: String? = null
    var interaction_type: Int = 0
    var material_type: Int = 0
    var deeplink_url: String? = null
    var app_bundle: String? = null
    var target_url: String? = null
    var download_url: String? = null
    var width: Int = 0
    var height: Int = 0
    var trackers: List<Tracker>? = null

    var SHOW_TIME: Long = 0
    var EVENT_TIME_MS: Long = 0
    var EVENT_TIME_S: Long = 0
    var CLICK_TIME_START: Long = 0
    var CLICK_TIME_END: Long = 0
    var DOWN_X: Int = 0
    var DOWN_Y: Int = 0
    var UP_X: Int = 0
    var UP_Y: Int = 0
    var DOWN_X_AD: Int = 0
    var DOWN_Y_AD: Int = 0
    var UP_X_AD: Int = 0
    var UP_Y_AD: Int = 0

    class Tracker : AdBaseDto() {
        var type: Int = 0
        var urls: List<String?>? = null
    }
}
