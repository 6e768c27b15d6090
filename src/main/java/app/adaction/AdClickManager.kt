/*
 * The click handler the ZK ads share.
 */
package app.adaction

import android.app.Activity
import android.content.Context
import com.quaberel.adsdkplus.dto.adr.ADInfo

object AdClickManager {
    private val handler = AdClickHandler()

    fun handleClick(activity: Activity?, context: Context, info: ADInfo) {
        handler.handleClick(activity, context, info)
    }
}
