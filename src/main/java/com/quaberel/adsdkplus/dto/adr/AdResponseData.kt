/*
 * The reply of the ZK platform's ad request: a code, a message and the ads served.
 */
package com.quaberel.adsdkplus.dto.adr

import com.quaberel.adsdkplus.dto.AdBaseDto

class AdResponseData : AdBaseDto() {
    var code: Int = 0
    var msg: String? = null
    var data: Ads? = null

    class Ads : AdBaseDto() {
        var ads: List<ADInfo>? = null
    }
}
