/*
 * Builds and shows template-style native ads: loadAd serializes a request body from JsonBuild and
 * hands the HTTP result to AdLoadCallback together with this holder. display then reports the
 * show, fires the show trackers, stamps show times on adInfo and puts adView into the container.
 * The create…AdView builders inflate text, big-image and image-article layouts from an ADInfo and
 * wire close and click handlers. These handlers all share this holder's adConfig, parentContainer,
 * touch fields and adInfo. Close handlers clear the container and fire type 23 trackers; click
 * paths notify the controller or go through handleTouch before AdClickManager.handleClick.
 */
package com.quaberel.adsdkplus.platform.zk

import app.adaction.AdClickManager
import app.adaction.AdUrlMacros
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.adloader.BaseAdController
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jm.adsdk.R
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.quaberel.adsdkplus.adconfig.TemplateAdConfig
import com.quaberel.adsdkplus.dto.adr.ADInfo
import com.quaberel.adsdkplus.dto.jsb.JsonBuild
import com.quaberel.adsdkplus.platform.zk.utils.SendTrackCallback
import com.quaberel.adsdkplus.platform.zk.view.FontLayout
import com.quaberel.base.util.glide.GlideUtils
import adid.AdIdInfo
import http.HttpClient
import http.JsonRequest
import ad.AdHolder
import ad.AdRequestCallback
import java.text.ParseException
import java.text.SimpleDateFormat

class ZKTemplateAd :AdHolder(){
    /**
     * The view that display puts into the container; display does nothing else visible while it is
     * null, and loadAd never sets it.
     */
    var adView: View? = null
    var adConfig: BaseAdConfig? = null
    var adRequestResult: AdRequestCallback? = null
    /**
     * Ad data read by display for show trackers and timestamps; like adView, it is not assigned in
     * loadAd.
     */
    var adInfo: ADInfo? = null
    /**
     * Saved by display even when adView is null, so the close handlers can later clear whatever
     * the container holds.
     */
    var parentContainer: ViewGroup? = null
    /**
     * View-local coordinates of the last ACTION_DOWN, set in handleTouch and also copied into the
     * ADInfo DOWN_*_AD fields.
     */
    var downX: Float = 0f
    var downY: Float = 0f
    /**
     * Shared by every view this holder builds; an ACTION_MOVE beyond the touch slop sets it, which
     * suppresses the click on the next ACTION_UP, and that ACTION_UP resets it for the next gesture.
     */
    var touchMoved: Boolean = false

    override fun getAdType(): Int = 1

    override fun destroy() {

    }

    override fun getTimeout(): Long = 30L
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Stores config and callback first, so display and the click and close handlers can use them.
     * Then builds the request and hands the response to AdLoadCallback with this holder.
     */
    override fun loadAd(adConfig: BaseAdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
        this.adConfig = adConfig
        this.adRequestResult = adRequestResult

            // activity, appId and adId must be non-null; any null throws a NullPointerException
            // before the request is built.
            val context = adConfig.activity!!
            val appId = adConfig.appId!!
            val adId = adIdInfo.adId!!
            // The request body comes from JsonBuild and is turned into JSON text by Gson before it
            // is wrapped in a JsonRequest.
            val adJson = JsonBuild.INSTANCE().getAdJson(context, appId, adId, 1, 1)

            val gson = Gson()
            val json = gson.toJson(adJson)
            val jsonRequest: JsonRequest = JsonRequest(json)
            val httpCall = HttpClient.adRequest()
            httpCall.body(jsonRequest)
            // AdLoadCallback gets the original callback, the config and this holder, so the
            // response handling can reach this instance.
            httpCall.perform(ZkTemplateLoadCallback(adRequestResult, adConfig, this))

    }

    /**
     * Order matters: the controller is notified, show trackers fire, timestamps are stamped, and
     * only then is the container emptied and adView added.
     */
    override fun display(activity: Activity?, parentContainer: ViewGroup) {
        super.display(activity, parentContainer)
        this.parentContainer = parentContainer
        val view = this.adView ?: return
        val config = this.adConfig
        if (config != null) {
            val result = this.adRequestResult
            // The callback must be a BaseAdController; any other AdRequestCallback makes this cast
            // throw.
            if (result != null) {
                (result as BaseAdController).notifyAdShow(config, this)
            }
        }
        val info = this.adInfo
        if (info != null) {
            val trackers = info.trackers
            if (trackers != null && !trackers.isEmpty()) {
                val trackerList = info.trackers!!
                val size: Int = trackerList.size
                // Every tracker of type 1 counts as a show tracker; each of its URLs has macros
                // filled from info and gets its own HttpClient call. A null urls list or null URL
                // throws.
                for (i in 0 until size) {
                    // 展示上报
                    if (trackerList[i].type == 1) {
                        val urls = trackerList[i].urls!!
                        val size1: Int = urls.size
                        for (j in 0 until size1) {
                            val url = urls[j]!!
                            HttpClient.get(AdUrlMacros.fillMacros(url, info)).perform(SendTrackCallback())
                        }

                    }
                }
            }
        }

        // One clock reading feeds three fields: SHOW_TIME and EVENT_TIME_MS in milliseconds,
        // EVENT_TIME_S in whole seconds, e.g. 1700000000123 gives 1700000000.
        val singleKeyword = System.currentTimeMillis()
        info?.SHOW_TIME = singleKeyword
        val info1 = this.adInfo

        if (info1 != null) {
            info1.EVENT_TIME_MS = singleKeyword
        }

        val info2 = this.adInfo

        if (info2 != null) {
            info2.EVENT_TIME_S = singleKeyword / 1000
        }
        // Removing existing children first means the container only ever holds this ad's view
        // after display.
        parentContainer.removeAllViews()
        parentContainer.addView(view)
    }

     /**
      * Inflates the text layout and fills title, source and relative time. It hides the source
      * when it is empty and the time when it is empty.
      */
     fun createTextAdView(config: TemplateAdConfig, info: ADInfo, adRequestResult: AdRequestCallback): View? {
        val view: View = LayoutInflater.from(config.activity).inflate(R.layout.adv_type_text, null, false)
        val tvTitle: TextView = view.findViewById(R.id.tv_content)
        val tvSource: TextView = view.findViewById(R.id.tv_laiyuan)
        val tvTime: TextView? = view.findViewById(R.id.tv_time)
        val tvClose: ImageView = view.findViewById(R.id.iv_pingbi)
        tvTitle.text = info.title
        tvSource.text = info.source
        // createTime must be non-null, or this throws before the view is returned.
        val create_time = info.createTime!!
        val moment = System.currentTimeMillis()
        val time = formatRelativeTime(create_time, moment)
        tvTime?.text = time
        if (TextUtils.isEmpty(time)) {
            // tvTime is looked up as nullable, but this branch dereferences it, so an empty time
            // with no tv_time view throws.
            tvTime!!.visibility = View.GONE
        }
        if (TextUtils.isEmpty(info.source)) {
            tvSource.visibility = View.GONE
        }
        // The iv_pingbi icon goes through sendCloseTrackers, which notifies a close, empties the
        // container and fires type 23 trackers.
        tvClose.setOnClickListener { sendCloseTrackers(this, info, adRequestResult, it) }
        return view
    }
      /**
       * Inflates the big-image layout, loads the first URL from info.imgs and wires touch handling
       * on layout_font and the close handler on iv_pingbi.
       */
      fun createBigImageAdView(config: TemplateAdConfig,info: ADInfo,adRequestResult: AdRequestCallback): View {
        val view = LayoutInflater.from(config.activity)
            .inflate(R.layout.adv_type_big_img, null, false)
        val layout_font: FontLayout = view.findViewById(R.id.layout_font)
        val tvTitle: TextView = view.findViewById(R.id.tv_content)
        val ivImg: ImageView = view.findViewById(R.id.iv_img)
        val tvSource: TextView = view.findViewById(R.id.tv_laiyuan)
        val tvTime: TextView? = view.findViewById(R.id.tv_time)
        val tvClose:ImageView = view.findViewById(R.id.iv_pingbi)

        tvTitle.setText(info.title)
        tvSource.text = info.source

        var create_time = info.createTime!!
        val moment = System.currentTimeMillis()
        var time = formatRelativeTime(create_time, moment)
        tvTime?.setText(time)

        val gson = Gson()
        // info.imgs is a JSON array of strings; only element 0 is shown, and an empty array leaves
        // ivImg untouched.
        val imgsArr: Array<String> = gson.fromJson(info.imgs, Array<String>::class.java)

        if(imgsArr.size>0){
            Glide.with(config.activity!!).load(imgsArr[0]).into(ivImg)
        }

        // onTouchAdImg always returns true, so the touch listener consumes every event and
        // Android's own click dispatch for layout_font does not run; clicks are reported from
        // handleTouch on ACTION_UP instead.
        layout_font.setOnClickListener { onAdClick(this, config, info, adRequestResult, it) }
        layout_font.setOnTouchListener { v, event -> onTouchAdImg(this, info, v, event) }
        // Despite its name, sendClickTrackers notifies a close, empties the container and fires
        // type 23 trackers.
        tvClose.setOnClickListener { sendClickTrackers(this, info, adRequestResult, it) }

        return view
    }
     /**
      * Inflates the image-article layout with app icon, first image, title, app name and a detail
      * button whose label depends on interaction_type.
      */
     fun createImgArticleAdView(config: TemplateAdConfig,info: ADInfo,adRequestResult: AdRequestCallback):View?{
        val view = LayoutInflater.from(config.activity)
            .inflate(R.layout.adv_type_img_article, null, false)
        val layout_font:  FontLayout = view.findViewById(R.id.layout_font)
        val ivIcon: ImageView = view.findViewById(R.id.icon_adv_app)
        val ivImg: ImageView = view.findViewById(R.id.iv_img)
        val tvTitle: TextView = view.findViewById(R.id.tv_content)
        val tvApp: TextView = view.findViewById(R.id.tv_adv_app_name)
        val tvDetail: TextView =view.findViewById(R.id.tv_detail)
        val tvClose:ImageView = view.findViewById(R.id.tv_pingbi)

        GlideUtils.loadImageView(config.activity,info.app_icon!!,ivIcon)
        // Both app_icon and a non-empty images list are required; a null icon, null list or empty
        // list throws here.
        GlideUtils.loadImageView(config.activity,info.images?.get(0)!!,ivImg )
        tvTitle.setText(info.title)
        tvApp.setText(info.app_name)


        // interaction_type 2 shows the download label; 1, 3, 4 and 5 show the detail label; any
        // other value keeps the layout's default text.
        if (info.interaction_type == 1) {
            tvDetail.setText(R.string.adv_check_detail)
        } else if (info.interaction_type == 2) {
            tvDetail.setText(R.string.download_right_away)
        } else if (info.interaction_type == 3) {
            tvDetail.setText(R.string.adv_check_detail)
        } else if (info.interaction_type == 4) {
            tvDetail.setText(R.string.adv_check_detail)
        } else if (info.interaction_type == 5) {
            tvDetail.setText(R.string.adv_check_detail)
        }

        layout_font.setOnClickListener { onImgClick(this, config, info, adRequestResult, it) }
        // As in the big-image view, the touch listener returns true, so handleTouch is the click
        // path for layout_font.
        layout_font.setOnTouchListener { v, event -> onTouchAdArea(this, info, v, event) }
        tvClose.setOnClickListener { sendCloseTrackers(this, info, adRequestResult, it) }
        // The detail button has no touch listener, so its click handler runs normally and reports
        // the click directly.
        tvDetail.setOnClickListener { onDetailClick(this, config, info, adRequestResult, it) }

        return view
        }

     fun createVideoAdView(config: TemplateAdConfig,info: ADInfo) {
        val view = LayoutInflater.from(config.activity)
            .inflate(R.layout.adv_type_video, null, false)
        val tvSource:TextView = view.findViewById(R.id.tv_laiyuan)
        val tvTime2:TextView = view.findViewById(R.id.tv_shichang_all)
        val tvTitle:TextView = view.findViewById(R.id.tv_title_av)
        val tvDurTime:TextView = view.findViewById(R.id.tv_time)
        val layoutFont:FontLayout = view.findViewById(R.id.layout_font)
        val imageView:LinearLayout = view.findViewById(R.id.gsyImg)
        val tvDetail:TextView = view.findViewById(R.id.see_detail)
        val tvAdinfo:LinearLayout = view.findViewById(R.id.ad_layout)
        val tvAd:TextView =view.findViewById(R.id.tv_guanggao)
        val tvClose:ImageView = view.findViewById(R.id.iv_pingbi)

        tvSource.text = "" + info.source
        tvTime2.text = info.videoTime
        tvTitle.text = info.title

        tvDetail.visibility = View.GONE
        tvAdinfo.visibility = View.VISIBLE
        tvAd.visibility = View.GONE
        tvClose.visibility = View.VISIBLE
        tvClose.setOnClickListener { noopView(it) }
        layoutFont.setOnClickListener { noopClick(it) }
        tvDurTime.visibility = View.GONE

        if (TextUtils.isEmpty(info.source)) {
            tvSource.visibility = View.GONE
        }
    }

    /**
     * Tracks one gesture: DOWN records the start point and time, MOVE beyond the touch slop marks it
     * as a drag, and UP without a drag records the end point and time before handing info to
     * AdClickManager.
     */
    private fun handleTouch(view: View, event: MotionEvent, adInfo: ADInfo?) {
        val info = adInfo ?: return
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                info.CLICK_TIME_START = System.currentTimeMillis()
                // raw coordinates are screen-absolute, while the *_AD fields use coordinates
                // relative to the touched view.
                info.DOWN_X = event.rawX.toInt()
                info.DOWN_Y = event.rawY.toInt()
                info.DOWN_X_AD = downX.toInt()
                info.DOWN_Y_AD = downY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                if (Math.abs(event.x - downX) > slop || Math.abs(event.y - downY) > slop) {
                    touchMoved = true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!touchMoved) {
                    info.UP_X = event.rawX.toInt()
                    info.UP_Y = event.rawY.toInt()
                    info.UP_X_AD = event.x.toInt()
                    info.UP_Y_AD = event.y.toInt()
                    info.CLICK_TIME_END = System.currentTimeMillis()
                    val config = adConfig
                    if (config != null) {
                        (adRequestResult as? BaseAdController)?.notifyAdClick(config)
                    }
                    // The view's context must be an Activity, or this cast throws.
                    AdClickManager.handleClick(view.context as android.app.Activity, view.context, info)
                }
                // Resetting here means a drag only cancels the click of its own gesture.
                touchMoved = false
            }
            else -> {
                if (!touchMoved && event.action != MotionEvent.ACTION_CANCEL) {
                    info.UP_X = event.rawX.toInt()
                    info.UP_Y = event.rawY.toInt()
                    info.UP_X_AD = event.x.toInt()
                    info.UP_Y_AD = event.y.toInt()
                    info.CLICK_TIME_END = System.currentTimeMillis()
                    AdClickManager.handleClick(view.context as android.app.Activity, view.context, info)
                }
                touchMoved = false
            }
        }
    }

    companion object {

        //关闭按钮发送关闭事件
        private fun sendCloseTrackers(holder: ZKTemplateAd, info: ADInfo?, callback: AdRequestCallback?, view: View?) {

                // Close path: the controller is notified, the container is emptied, then type 23
                // trackers fire. Both the notify and the container step are skipped when their
                // holder field is null.
                val config = holder.adConfig
                if (config != null) {
                    (callback as BaseAdController).notifyAdClose(config)
                }
                val container = holder.parentContainer
                if (container != null) {
                    container.removeAllViews()
                }
               if (info != null) {
                   val trackers = info.trackers
                   if (trackers != null && !trackers.isEmpty()) {
                       val trackerList = info.trackers!!
                       for (index in 0 until trackerList.size) {
                           // Type 23 trackers are the close trackers; each URL is macro-filled
                           // from info, and a null urls list or null URL throws.
                           if (trackerList[index].type == 23) {
                               val urls = trackerList[index].urls!!
                               val size1 = urls.size
                               for (i in 0 until size1) {
                                   HttpClient.get(
                                       AdUrlMacros.fillMacros(
                                           urls[i]!!,
                                           info
                                       )
                                   ).perform(SendTrackCallback())
                               }
                           }
                       }
                   }
               }
        }

        //文章图片（小图）点击
        private fun onImgClick(holder: ZKTemplateAd, config: TemplateAdConfig, info: ADInfo, callback: AdRequestCallback, view: View) {
            // Notifies the controller only when the holder has a config, but always forwards to
            // AdClickManager, so the click is handled even without a notify.
            val adConfig = holder.adConfig
            if (adConfig != null) {
                (callback as BaseAdController).notifyAdClick(adConfig)
            }
            // config.activity is passed twice, and the second copy is asserted non-null, so a
            // missing activity throws.
            AdClickManager.handleClick(config.activity, config.activity!!, info)
        }

        //图片广告进行触摸操作
        private fun onTouchAdImg(holder: ZKTemplateAd,adInfo: ADInfo?, view: View, event: MotionEvent): Boolean {
            // Returning true tells Android the event is consumed, so the view keeps receiving the
            // rest of the gesture.
            holder.handleTouch(view, event, adInfo)
            return true
        }

        //图片广告关闭按钮点击，发送关闭事件
        private fun sendClickTrackers(holder: ZKTemplateAd,info: ADInfo?, callback: AdRequestCallback?, view: View?){
            // Same steps and order as sendCloseTrackers: close notify, clear the container, fire
            // type 23 trackers.
            val adConfig = holder.adConfig
            if (adConfig != null) {
                (callback as BaseAdController).notifyAdClose(adConfig)
            }
            val parentContainer = holder.parentContainer
            if (parentContainer != null) {
                parentContainer.removeAllViews()
            }

            if (info != null) {
            val trackers = info.trackers
            if (trackers != null && !trackers.isEmpty()) {
                val trackerList = info.trackers!!
                for (index in 0 until trackerList.size) {
                    if (trackerList[index].type == 23) {
                        val urls = trackerList[index].urls!!
                        for (i in 0 until urls.size) {
                            HttpClient.get(AdUrlMacros.fillMacros(urls[i]!!, info))
                                .perform(SendTrackCallback())
                        }
                    }
                }
            }
                }
        }

        /**
         * Click path for the detail button: notify the controller if the holder has a config, then
         * hand info to AdClickManager.
         */
        private fun onDetailClick(holder: ZKTemplateAd,config: TemplateAdConfig, info: ADInfo, callback: AdRequestCallback, view: View) {
            if (holder.adConfig != null) {
                (callback as BaseAdController).notifyAdClick(holder.adConfig!!)
            }
            AdClickManager.handleClick(config.activity, config.activity!!, info)
        }

        /**
         * Same click sequence as onDetailClick.
         */
        private fun onAdClick(holder: ZKTemplateAd,config: TemplateAdConfig, info: ADInfo, callback: AdRequestCallback, view: View) {
            if (holder.adConfig != null) {
                (callback as BaseAdController).notifyAdClick(holder.adConfig!!)
            }
            AdClickManager.handleClick(config.activity, config.activity!!, info)
        }

        /**
         * Same as onTouchAdImg; it consumes every event so the whole gesture goes to handleTouch.
         */
        private fun onTouchAdArea(holder: ZKTemplateAd, adInfo: ADInfo?, view: View, event: MotionEvent): Boolean {
            holder.handleTouch(view, event, adInfo)
            return true
        }

        /**
         * Same click sequence as onAdClick.
         */
        private fun onVideoClick(holder: ZKTemplateAd,
            config: TemplateAdConfig,
            info: ADInfo,
            callback: AdRequestCallback,
            view: View
        ) {
            if (holder.adConfig != null) {
                (callback as BaseAdController).notifyAdClick(holder.adConfig!!)
            }
            AdClickManager.handleClick(config.activity, config.activity!!, info)
        }

        private fun noopView(v: View?) = Unit
        private fun noopClick(v: View?) = Unit

        // 将创建时间格式化为相对时间（刚刚、N分钟前、N小时前、日期、N年前）
        private fun formatRelativeTime(create_time: String, moment: Long): String {
            // SimpleDateFormat here uses the default locale and time zone, so create_time is read
            // as local time.
            val pattern = "yyyy-MM-dd HH:mm"
            val sf = SimpleDateFormat(pattern)
            var timetime: Long = 0L
            try {
                // If parsing fails, the raw create_time is returned as is.
                timetime = sf.parse(create_time).time
            } catch (e: ParseException) {
                return create_time
            }
            // Integer division truncates each step, e.g. 9000 s gives min 150 and hour 2, so the
            // result is the hours-ago text "2" plus suffix.
            val second = (moment - timetime) / 1000
            val min: Long = second / 60
            val hour = min / 60
            var ttimep = ""
            // A create_time in the future gives a negative age, which falls through to the "just
            // now" text because hour is not above 0 and min is below 3.
            if (hour < 24) {
                if (hour > 0) {
                    ttimep = hour.toString() + "小时前"
                } else
                {
                    // Under 3 minutes shows "just now"; e.g. 10 minutes gives min 10, hour 0,
                    // producing the minutes-ago text with 10.
                    if (min < 3) {
                        ttimep = "刚刚"
                    } else {
                        ttimep = min.toString() + "分钟前"
                    }
                }
            } else if (hour < 24 * 365) {
                // From 24 hours up to a year, the text is create_time reparsed as a date only,
                // e.g. a date plus 09:30 becomes just the date.
                val fm = SimpleDateFormat("yyyy-MM-dd")
                try {
                    ttimep = fm.format(fm.parse(create_time))
                } catch (e: ParseException) {
                    // If the date-only parse fails, the raw create_time is shown.
                    ttimep = create_time
                }
            } else {
                // hour / 24 / 365 is whole-number Long division before toFloat, so rounding has no
                // effect: 9000 hours gives 375 days, then 1 year.
                ttimep = Math.round((hour / 24 / 365).toFloat()).toString() + "年前"
            }
           return  ttimep
        }
    }
}
