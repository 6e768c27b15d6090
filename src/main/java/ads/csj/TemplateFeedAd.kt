/*
 * Requests one feed ad through TTAdSdk with a mediation slot, reports its eCPM, and shows it
 * inside the container held by a TemplateAdConfig. load stores the callback and config, builds the
 * slot and passes it to loadFeedAd with a CsjFeedListener that also receives this holder. display
 * works only once feedAd holds an ad. It registers the dislike callback and sends express ads to
 * the SDK's own render path. Otherwise it builds or reuses a view holder chosen by imageMode,
 * binds it through FeedViewRenderer, loads images with Glide, and swaps the resulting view into
 * config.viewGroup.
 */
package ads.csj

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import ad.AdHolder
import ad.AdRequestCallback
import adid.AdIdInfo
import price.EcpmResult
import app.log.Logger
import app.ecpm.EcpmInfoLog
import app.ecpm.FeedViewRenderer
import app.ecpm.ViewHolderGroupPic
import app.ecpm.ViewHolderLargePic
import app.ecpm.ViewHolderSmallPic
import app.ecpm.ViewHolderVerticalPic
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.jm.adsdk.R
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.quaberel.adsdkplus.adconfig.TemplateAdConfig
import com.qq.e.ads.cfg.VideoOption

/**
* 模板信息流
*/
class TemplateFeedAd : AdHolder() {
    /**
     * The loaded ad. This class only reads it, and both getEcpm3 and display treat null as "not
     * loaded yet".
     */
    var feedAd: TTFeedAd? = null
    /**
     * The callback from the most recent load. The same object is also passed straight to
     * CsjFeedListener.
     */
    var requestResult: AdRequestCallback? = null
    /**
     * Set only by load. display reads its activity and viewGroup, so calling display before load
     * leaves both null.
     */
    var config: TemplateAdConfig? = null

    /**
     * Reads showEcpm from the ad's mediation manager and wraps its ecpm as a Double. It returns
     * 0.0 when there is no ad, no mediation manager or no showEcpm, and also whenever reading or
     * converting the value throws.
     */
    override fun getEcpm(): EcpmResult {
        try {
            val feedMediationManager = feedAd?.mediationManager
            if (feedMediationManager != null) {
                val ecpmInfo = feedMediationManager.showEcpm
                if (ecpmInfo != null) {
                    // The eCPM info is logged only on the success path, before the value is
                    // returned.
                    EcpmInfoLog.logEcpmInfo(ecpmInfo)
                    return EcpmResult(ecpmInfo.ecpm.toDouble())
                }
            }
            return EcpmResult(0.0)
        } catch (ignored: Exception) {
            return EcpmResult(0.0)
        }
    }

    /**
     * Starts a request for exactly one ad. The result arrives through the listener rather than as
     * a return value.
     */
    override fun loadAd(adConfig: BaseAdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
        requestResult = adRequestResult
        // The cast throws ClassCastException for any other config type. requestResult has already
        // been replaced by the time it throws, and no request is made.
        config = adConfig as TemplateAdConfig
        // The native loader is created from the config's activity, not from any activity later
        // passed to display.
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(adConfig.activity)
        // The image size of 0,0 and the extra objects are passed through to mediation unchanged.
        // The string keys must match what the mediation adapters look up.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(adIdInfo.adId)
            .setImageAcceptedSize(0, 0)
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject(
                        "key_gdt_video_option", VideoOption.Builder()
                            .setAutoPlayMuted(true)
                            .setAutoPlayPolicy(1)
                            .build()
                    )
                    .setExtraObject("key_gdt_min_video_duration", 1000)
                    .setExtraObject("key_gdt_max_video_duration", 2000)
                    .build()
            )
            .build()

        // The listener gets the callback, the config and this holder, so it can act on this
        // instance when the load completes.
        ttAdNative.loadFeedAd(adSlot, CsjFeedListener(adRequestResult, adConfig, this))
    }

    /**
     * A fixed value returned for every instance of this holder.
     */
    override fun getAdType(): Int {
        return 1
    }

    /**
     * A fixed value returned for every instance. Its unit is whatever the caller of getTimeout
     * assumes.
     */
    override fun getTimeout(): Long {
        return 30L
    }

    /**
     * Does nothing if no ad was loaded. It does not clear feedAd or remove any view from the
     * container.
     */
    override fun destroy() {
        feedAd?.destroy()
    }

    /**
     * The activity argument must be non-null: the !! below throws only after super.display has
     * already run. The ad is placed into config.viewGroup, while parentView is only forwarded to
     * super.
     */
    override fun display(activity: Activity?, parentView: ViewGroup) {
        super.display(activity, parentView)
        val hostActivity: Activity = activity!!
        if (feedAd == null) {
            Logger.logDebug("请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        // The dislike callback is bound to the activity passed here and reports back to this
        // holder.
        feedAd!!.setDislikeCallback(hostActivity, CsjDislikeListener(this))

        // Returns silently, with nothing shown, when the ad has no mediation manager.
        val feedMediationManager = feedAd?.mediationManager ?: return
        // Express ads are drawn by the SDK through the render listener. Returning here skips the
        // view building and the final swap into config.viewGroup.
        if (feedMediationManager.isExpress) {
            //模版广告，渲染监听器；
            config?.viewGroup = parentView
            feedAd?.setExpressRenderListener(CsjFeedRenderListener(this))
            feedAd?.render()
            return
        }

        // The layout context and container both come from config. A fresh layout is inflated unless
        // the container's current child carries the branch's view holder in its tag; then that
        // child and its holder are reused.
        val adActivity = config?.activity
        val adContainer = config?.viewGroup
        // A single interaction listener is shared by whichever branch runs.
        val interactionListener = CsjFeedInteractionListener(this)
        var adView: View? = null
        // imageMode picks the layout, holder type and binder. For example, 3 selects the
        // large-picture layout with ViewHolderLargePic, while 5 and 15 both go to the video path.
        when (feedAd!!.imageMode) {
            2 -> {
                //小图
                var adViewHolder: ViewHolderSmallPic
                var binder: MediationViewBinder?
                val reusedView = adContainer?.getChildAt(0)
                if (reusedView == null || reusedView.tag !is ViewHolderSmallPic) {
                    adView = LayoutInflater.from(adActivity)
                        .inflate(R.layout.mediation_listitem_ad_small_pic, null, false)
                    adViewHolder = ViewHolderSmallPic()
                    adViewHolder.mainImageView = adView.findViewById(R.id.iv_listitem_image)
                    adViewHolder.descView = adView.findViewById(R.id.tv_listitem_ad_desc)
                    adViewHolder.titleView = adView.findViewById(R.id.tv_listitem_ad_title)
                    adViewHolder.sourceView = adView.findViewById(R.id.tv_listitem_ad_source)
                    adViewHolder.iconView = adView.findViewById(R.id.iv_listitem_icon)
                    adViewHolder.creativeButton = adView.findViewById(R.id.btn_listitem_creative)
                    adViewHolder.dislikeView = adView.findViewById(R.id.iv_listitem_dislike)

                    adViewHolder.appInfoLayout = adView.findViewById(R.id.app_info)
                    adViewHolder.appNameView = adView.findViewById(R.id.app_name)
                    adViewHolder.authorNameView = adView.findViewById(R.id.author_name)
                    val packageSizeView: TextView = adView.findViewById(R.id.package_size)
                    val permissionsUrlView: TextView = adView.findViewById(R.id.permissions_url)
                    adViewHolder.permissionsContentView = adView.findViewById(R.id.permissions_content)
                    adViewHolder.privacyAgreementView = adView.findViewById(R.id.privacy_agreement)
                    adViewHolder.versionNameView = adView.findViewById(R.id.version_name)

                    // The binder maps the SDK's title, source, description, image, logo,
                    // call-to-action and icon slots to view ids. These ids must also exist in the
                    // view that is rendered.
                    binder = MediationViewBinder.Builder(R.layout.listitem_ad_small_pic)
                        .titleId(R.id.tv_listitem_ad_title)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mainImageId(R.id.iv_listitem_image)
                        .logoLayoutId(R.id.tt_ad_logo)
                        .callToActionId(R.id.btn_listitem_creative)
                        .iconImageId(R.id.iv_listitem_icon)
                        .build()
                    adViewHolder.binder = binder
                    // Storing the holder in the tag is what lets a later display call, with this
                    // view still inside the container, take the reuse branch.
                    adView.tag = adViewHolder
                } else {
                    //复用容器中已有视图 tag 中的 ViewHolder
                    adViewHolder = reusedView.tag as ViewHolderSmallPic
                    binder = adViewHolder.binder
                    adView = reusedView
                }

                // The holder, its binder and the shared listener are handed to FeedViewRenderer,
                // which fills the views from the ad.
                FeedViewRenderer.render(
                    adView,
                    adViewHolder,
                    feedAd,
                    binder,
                    adActivity,
                    interactionListener
                )
                // Only the first image is loaded, into mainImageView. A null or empty list skips
                // Glide, and the request is tied to adActivity's lifecycle.
                if (feedAd!!.imageList != null && feedAd!!.imageList.size > 0) {
                    val image = feedAd!!.imageList[0]
                    Glide.with(adActivity!!).load(image.imageUrl).into(adViewHolder.mainImageView!!)
                }
            }
            3 -> {
                //大图
                var adViewHolder: ViewHolderLargePic
                var binder: MediationViewBinder?
                val reusedView = adContainer?.getChildAt(0)
                if (reusedView == null || reusedView.tag !is ViewHolderLargePic) {
                    adView = LayoutInflater.from(adActivity)
                        .inflate(R.layout.mediation_listitem_ad_large_pic, null, false)
                    adViewHolder = ViewHolderLargePic()
                    adViewHolder.titleView = adView.findViewById(R.id.tv_listitem_ad_title)
                    adViewHolder.descView = adView.findViewById(R.id.tv_listitem_ad_desc)
                    adViewHolder.sourceView = adView.findViewById(R.id.tv_listitem_ad_source)
                    adViewHolder.mainImageView = adView.findViewById(R.id.iv_listitem_image)
                    adViewHolder.iconView = adView.findViewById(R.id.iv_listitem_icon)
                    adViewHolder.creativeButton = adView.findViewById(R.id.btn_listitem_creative)
                    adViewHolder.dislikeView = adView.findViewById(R.id.iv_listitem_dislike)

                    val logoLayout: RelativeLayout = adView.findViewById(R.id.tt_ad_logo)
                    adViewHolder.appInfoLayout = adView.findViewById(R.id.app_info)
                    adViewHolder.appNameView = adView.findViewById(R.id.app_name)
                    adViewHolder.authorNameView = adView.findViewById(R.id.author_name)
                    val packageSizeView: TextView = adView.findViewById(R.id.package_size)
                    val permissionsUrlView: TextView = adView.findViewById(R.id.permissions_url)
                    adViewHolder.permissionsContentView = adView.findViewById(R.id.permissions_content)
                    adViewHolder.privacyAgreementView = adView.findViewById(R.id.privacy_agreement)
                    adViewHolder.versionNameView = adView.findViewById(R.id.version_name)

                    binder = MediationViewBinder.Builder(R.layout.listitem_ad_large_pic)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .mainImageId(R.id.iv_listitem_image)
                        .callToActionId(R.id.btn_listitem_creative)
                        .logoLayoutId(R.id.tt_ad_logo)
                        .iconImageId(R.id.iv_listitem_icon)
                        .build()
                    adViewHolder.binder = binder
                    adView.tag = adViewHolder
                } else {
                    //复用容器中已有视图 tag 中的 ViewHolder
                    adViewHolder = reusedView.tag as ViewHolderLargePic
                    binder = adViewHolder.binder
                    adView = reusedView
                }

                FeedViewRenderer.render(
                    adView,
                    adViewHolder,
                    feedAd,
                    binder,
                    adActivity,
                    interactionListener
                )
                // As with the small picture, only imageList[0] is loaded into the main image.
                if (feedAd!!.imageList != null && feedAd!!.imageList.size > 0) {
                    val image = feedAd!!.imageList[0]
                    Glide.with(adActivity!!).load(image.imageUrl).into(adViewHolder.mainImageView!!)
                }
            }
            4 -> {
                //组图
                var adViewHolder: ViewHolderGroupPic
                var binder: MediationViewBinder?
                val reusedView = adContainer?.getChildAt(0)
                if (reusedView == null || reusedView.tag !is ViewHolderGroupPic) {
                    adView = LayoutInflater.from(adActivity)
                        .inflate(R.layout.mediation_listitem_ad_group_pic, null, false)
                    adViewHolder = ViewHolderGroupPic()
                    adViewHolder.titleView = adView.findViewById(R.id.tv_listitem_ad_title)
                    adViewHolder.descView = adView.findViewById(R.id.tv_listitem_ad_desc)
                    adViewHolder.sourceView = adView.findViewById(R.id.tv_listitem_ad_source)
                    adViewHolder.mainImageView = adView.findViewById(R.id.iv_listitem_image1)
                    adViewHolder.image2View = adView.findViewById(R.id.iv_listitem_image2)
                    adViewHolder.image3View = adView.findViewById(R.id.iv_listitem_image3)
                    adViewHolder.iconView = adView.findViewById(R.id.iv_listitem_icon)
                    adViewHolder.creativeButton = adView.findViewById(R.id.btn_listitem_creative)
                    adViewHolder.dislikeView = adView.findViewById(R.id.iv_listitem_dislike)

                    val logoLayout: RelativeLayout = adView.findViewById(R.id.tt_ad_logo)
                    adViewHolder.appInfoLayout = adView.findViewById(R.id.app_info)
                    adViewHolder.appNameView = adView.findViewById(R.id.app_name)
                    adViewHolder.authorNameView = adView.findViewById(R.id.author_name)
                    val packageSizeView: TextView = adView.findViewById(R.id.package_size)
                    val permissionsUrlView: TextView = adView.findViewById(R.id.permissions_url)
                    adViewHolder.permissionsContentView = adView.findViewById(R.id.permissions_content)
                    adViewHolder.privacyAgreementView = adView.findViewById(R.id.privacy_agreement)
                    adViewHolder.versionNameView = adView.findViewById(R.id.version_name)

                    // The binder names iv_listitem_image1 both as the main image and as group
                    // image 1, alongside the other two group slots.
                    binder = MediationViewBinder.Builder(R.layout.listitem_ad_group_pic)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .mainImageId(R.id.iv_listitem_image1)
                        .logoLayoutId(R.id.tt_ad_logo)
                        .callToActionId(R.id.btn_listitem_creative)
                        .iconImageId(R.id.iv_listitem_icon)
                        .groupImage1Id(R.id.iv_listitem_image1)
                        .groupImage2Id(R.id.iv_listitem_image2)
                        .groupImage3Id(R.id.iv_listitem_image3)
                        .build()
                    adViewHolder.binder = binder
                    adView.tag = adViewHolder
                } else {
                    //复用容器中已有视图 tag 中的 ViewHolder
                    adViewHolder = reusedView.tag as ViewHolderGroupPic
                    binder = adViewHolder.binder
                    adView = reusedView
                }

                FeedViewRenderer.render(
                    adView,
                    adViewHolder,
                    feedAd,
                    binder,
                    adActivity,
                    interactionListener
                )
                // Images are loaded only when at least three exist. With two images, no Glide call
                // is made at all, and each null URL among the three is skipped on its own.
                if (feedAd!!.imageList != null && feedAd!!.imageList.size >= 3) {
                    val image1 = feedAd!!.imageList[0].imageUrl
                    val image2 = feedAd!!.imageList[1].imageUrl
                    val image3 = feedAd!!.imageList[2].imageUrl
                    if (image1 != null) {
                        Glide.with(adActivity!!).load(image1).into(adViewHolder.mainImageView!!)
                    }
                    if (image2 != null) {
                        Glide.with(adActivity!!).load(image2).into(adViewHolder.image2View!!)
                    }
                    if (image3 != null) {
                        Glide.with(adActivity!!).load(image3).into(adViewHolder.image3View!!)
                    }
                }
            }
            // Video ads build their view entirely in createFeedView, which receives the container
            // directly and needs no holder or binder here.
            5, 15 -> {
                //视频流
                adView = FeedViewRenderer.createFeedView(adContainer, feedAd, adActivity, interactionListener)
            }
            16 -> {
                //竖版图.
                val adViewHolder: ViewHolderVerticalPic
                var binder: MediationViewBinder?
                val reusedView = adContainer?.getChildAt(0)
                if (reusedView == null || reusedView.tag !is ViewHolderVerticalPic) {
                    // The vertical-picture layout follows the same fresh-or-reuse pattern as the
                    // other picture branches.
                    adView = LayoutInflater.from(adActivity).inflate(R.layout.mediation_listitem_ad_vertical_pic, null, false)
                    adViewHolder = ViewHolderVerticalPic()
                    adViewHolder.titleView = adView.findViewById(R.id.tv_listitem_ad_title)
                    adViewHolder.descView = adView.findViewById(R.id.tv_listitem_ad_desc)
                    adViewHolder.sourceView = adView.findViewById(R.id.tv_listitem_ad_source)
                    adViewHolder.mainImageView = adView.findViewById(R.id.iv_listitem_image)
                    adViewHolder.iconView = adView.findViewById(R.id.iv_listitem_icon)
                    adViewHolder.creativeButton = adView.findViewById(R.id.btn_listitem_creative)
                    adViewHolder.dislikeView = adView.findViewById(R.id.iv_listitem_dislike)

                    val logoLayout: RelativeLayout = adView.findViewById(R.id.tt_ad_logo)
                    adViewHolder.appInfoLayout = adView.findViewById(R.id.app_info)
                    adViewHolder.appNameView = adView.findViewById(R.id.app_name)
                    adViewHolder.authorNameView = adView.findViewById(R.id.author_name)
                    val packageSizeView: TextView = adView.findViewById(R.id.package_size)
                    val permissionsUrlView: TextView = adView.findViewById(R.id.permissions_url)
                    adViewHolder.permissionsContentView = adView.findViewById(R.id.permissions_content)
                    adViewHolder.privacyAgreementView = adView.findViewById(R.id.privacy_agreement)
                    adViewHolder.versionNameView = adView.findViewById(R.id.version_name)

                    binder = MediationViewBinder.Builder(R.layout.listitem_ad_vertical_pic)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mainImageId(R.id.iv_listitem_image)
                        .iconImageId(R.id.iv_listitem_icon)
                        .callToActionId(R.id.btn_listitem_creative)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .logoLayoutId(R.id.tt_ad_logo)
                        .build()
                    adViewHolder.binder = binder
                    adView.tag = adViewHolder
                } else {
                    //复用容器中已有视图 tag 中的 ViewHolder
                    adViewHolder = reusedView.tag as ViewHolderVerticalPic
                    binder = adViewHolder.binder
                    adView = reusedView
                }
                FeedViewRenderer.render(
                    adView,
                    adViewHolder,
                    feedAd,
                    binder,
                    adActivity,
                    interactionListener
                )
                // Only the first image is loaded into mainImageView, and an empty or null list is
                // skipped.
                if (feedAd!!.imageList != null && feedAd!!.imageList.size > 0) {
                    val image = feedAd!!.imageList[0]
                    Glide.with(adActivity!!).load(image.imageUrl).into(adViewHolder.mainImageView!!)
                }
            }
            else -> {
                Toast.makeText(adActivity, "图片展示样式错误", Toast.LENGTH_SHORT).show()
                return
            }
        }

        // Android rejects adding a view that already has a parent, so the view is first detached
        // from wherever it currently sits.
        if (adView != null) {
            val parent = adView.parent as? ViewGroup
            parent?.removeView(adView)
        }
        // The container is emptied before the new view is added, so it only ever holds the most
        // recently displayed ad view.
        config?.viewGroup?.removeAllViews()
        config?.viewGroup?.addView(adView)
    }
}
