/*
 * Fills ad placeholders in a URL from ADInfo values, then rewrites the part after the scheme;
 * AdClickHandler runs tracker, WebView and ACTION_VIEW URLs through it.
 */
package app.adaction

import com.quaberel.adsdkplus.dto.adr.ADInfo

abstract class AdUrlMacros {
    companion object {
        @JvmStatic
        fun fillMacros(url: String, ad: ADInfo): String {
            var url = url
            // Regex.replaceFirst replaces only the first occurrence of each placeholder, so a
            // second __WIDTH__ in the same URL stays literal.
            url = Regex("__SHOW_TIME__").replaceFirst(url, ad.SHOW_TIME.toString())
            url = Regex("__WIDTH__").replaceFirst(url, ad.width.toString())
            url = Regex("__HEIGHT__").replaceFirst(url, ad.height.toString())
            // A zero coordinate is sent as -999; for example, DOWN_X 0 gives "-999" and DOWN_X 120
            // gives "120".
            url = Regex("__DOWN_X__").replaceFirst(url, if (ad.DOWN_X == 0) "-999" else ad.DOWN_X.toString())
            url = Regex("__DOWN_Y__").replaceFirst(url, if (ad.DOWN_Y == 0) "-999" else ad.DOWN_Y.toString())
            url = Regex("__UP_X__").replaceFirst(url, if (ad.UP_X == 0) "-999" else ad.UP_X.toString())
            url = Regex("__UP_Y__").replaceFirst(url, if (ad.UP_Y == 0) "-999" else ad.UP_Y.toString())
            url = Regex("__DOWN_X_AD__").replaceFirst(url, if (ad.DOWN_X_AD == 0) "-999" else ad.DOWN_X_AD.toString())
            url = Regex("__DOWN_Y_AD__").replaceFirst(url, if (ad.DOWN_Y_AD == 0) "-999" else ad.DOWN_Y_AD.toString())
            url = Regex("__UP_X_AD__").replaceFirst(url, if (ad.UP_X_AD == 0) "-999" else ad.UP_X_AD.toString())
            url = Regex("__UP_Y_AD__").replaceFirst(url, if (ad.UP_Y_AD == 0) "-999" else ad.UP_Y_AD.toString())
            url = Regex("__EVENT_TIME_S__").replaceFirst(url, ad.EVENT_TIME_S.toString())
            url = Regex("__EVENT_TIME_MS__").replaceFirst(url, ad.EVENT_TIME_MS.toString())
            url = Regex("__CLICK_TIME_START__").replaceFirst(url, ad.CLICK_TIME_START.toString())
            url = Regex("__CLICK_TIME_END__").replaceFirst(url, ad.CLICK_TIME_END.toString())
            url = Regex("__CLICK_ID__").replaceFirst(url, ad.id.toString())
            // 去掉协议头后，把其余部分中的 ':' 全部替换为 '='
            if (url.startsWith("http://")) {
                val temp = Regex("http://").replaceFirst(
                    url,
                    ""
                ).replace(":".toRegex(), "=")
                return "http://" + temp
            } else if (url.contains("https://")) {
                val temp = Regex("https://").replaceFirst(
                    url,
                    ""
                ).replace(":".toRegex(), "=")
                return "https://" + temp
            }
            return url
        }
    }
}
