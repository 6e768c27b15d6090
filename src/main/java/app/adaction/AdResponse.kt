/*
 * The reply of a click URL (ClickUrlRequester) as the SDK parses it: dstlink is the app's download link.
 */
package app.adaction

import com.quaberel.adsdkplus.dto.AdBaseDto

class AdResponse : AdBaseDto() {
    var dstlink: String? = null
}
