/*
 * The reply of a click URL (ClickUrlRequester) as the SDK parses it.
 */
package app.adaction

import com.quaberel.adsdkplus.dto.AdBaseDto

class AdResponse : AdBaseDto()
