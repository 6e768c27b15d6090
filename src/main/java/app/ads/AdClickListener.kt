/*
 * Handles clicks for one listener class that serves three roles by type: 0 calls the banner close
 * handler, 1 calls the banner click handler, and any other value removes a picked image from the
 * feedback screen. Every field is untyped and cast only at click time, so the objects passed in
 * must match the chosen type.
 */
package app.ads

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ad.AdRequestCallback
import com.obvavo.chronometer.activity.PreFeedbackActivity
import com.obvavo.chronometer.databinding.ActivityPreFeedbackBinding
import com.quaberel.adsdkplus.adconfig.BannerAdConfig
import com.quaberel.adsdkplus.dto.adr.ADInfo
import com.quaberel.adsdkplus.platform.zk.ZKBannerAD
import kotlin.jvm.internal.Ref
import java.io.Serializable

class AdClickListener(
    val holder: Any,
    val config: Any,
    val adInfo: Serializable,
    val listener: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> ZKBannerAD.onAdClosed(holder as ZKBannerAD, config as BannerAdConfig, adInfo as ADInfo, listener as AdRequestCallback, v)
            1 -> ZKBannerAD.onAdClicked(holder as ZKBannerAD, config as BannerAdConfig, adInfo as ADInfo, listener as AdRequestCallback, v)
            else -> {
                // 隐藏并移除已选图片
                ((holder as Ref.ObjectRef<*>).element as ConstraintLayout).visibility = View.GONE
                // In the image case, holder and listener are Ref.ObjectRef wrappers whose elements
                // are read when the click happens. The string is removed from imageList, and when
                // imageList is null that step is skipped. The matching view is always removed from
                // llImgList.
                val activity = config as PreFeedbackActivity
                activity.uploadedUrls?.remove(adInfo as String)
                (activity.mDataBinding as ActivityPreFeedbackBinding).llImgList
                    .removeView((listener as Ref.ObjectRef<*>).element as View)
            }
        }
    }

}
