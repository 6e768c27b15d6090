/*
 * What the ad SDK knows of the device for its requests: the IP (from the ZK platform's lookup at
 * init), the OAID (from Umeng), the user agent (taken by initialize) and the screen size.
 */
package ads.config

import android.app.Activity
import android.content.Context

object ConfigInitializer {
    var oaid: String = ""
    var ip: String = ""
    var userAgent: String = ""
    private var screenWidth = 0
    private var screenHeight = 0

    fun initialize(context: Context) {
        userAgent = System.getProperty("http.agent") ?: ""
        val metrics = context.resources.displayMetrics
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
    }

    /** The activity's screen width in pixels, or the one initialize saw when there is no activity. */
    fun getScreenWidth(activity: Activity?): Int = activity?.resources?.displayMetrics?.widthPixels ?: screenWidth

    fun getScreenHeight(activity: Activity?): Int = activity?.resources?.displayMetrics?.heightPixels ?: screenHeight
}
