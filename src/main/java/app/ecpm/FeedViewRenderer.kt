/*
 * Binds a CSJ feed ad that the app draws itself (not an express one) to its layout: a click on the
 * layout or on its button goes to the interaction listener, and the show is reported once the
 * layout is on screen. Video ads get the video layout with the ad's own view inside.
 */
package app.ecpm

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.jm.adsdk.R

object FeedViewRenderer {
    fun render(
        view: View,
        holder: FeedViewHolder,
        ad: TTFeedAd?,
        binder: MediationViewBinder?,
        activity: Activity?,
        listener: TTNativeAd.AdInteractionListener
    ) {
        if (ad == null) return
        view.setOnClickListener { listener.onAdClicked(it, ad) }
        holder.creativeButton?.setOnClickListener { listener.onAdCreativeClick(it, ad) }
        reportShow(view, ad, listener)
    }

    fun createFeedView(container: ViewGroup?, ad: TTFeedAd?, activity: Activity?, listener: TTNativeAd.AdInteractionListener): View? {
        if (ad == null || activity == null) return null
        val view = LayoutInflater.from(activity).inflate(R.layout.mediation_listitem_ad_large_video, container, false)
        val videoView: FrameLayout = view.findViewById(R.id.video_view)
        ad.adView?.let { adView ->
            (adView.parent as? ViewGroup)?.removeView(adView)
            videoView.addView(adView)
        }
        view.setOnClickListener { listener.onAdClicked(it, ad) }
        reportShow(view, ad, listener)
        return view
    }

    private fun reportShow(view: View, ad: TTFeedAd, listener: TTNativeAd.AdInteractionListener) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                listener.onAdShow(ad)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}
