/*
 * The views of one CSJ feed ad layout (TemplateFeedAd fills them from the layout) and the binder
 * that maps the ad's parts to them; kept in the layout's tag for reuse.
 */
package app.ecpm

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder

open class FeedViewHolder {
    var mainImageView: ImageView? = null
    var image2View: ImageView? = null
    var image3View: ImageView? = null
    var iconView: ImageView? = null
    var dislikeView: ImageView? = null
    var titleView: TextView? = null
    var descView: TextView? = null
    var sourceView: TextView? = null
    var creativeButton: Button? = null
    var appInfoLayout: LinearLayout? = null
    var appNameView: TextView? = null
    var authorNameView: TextView? = null
    var permissionsContentView: TextView? = null
    var privacyAgreementView: TextView? = null
    var versionNameView: TextView? = null
    var binder: MediationViewBinder? = null
}
