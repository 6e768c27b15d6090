/*
 * Loads an image URL into an ImageView with Glide, plain or center-cropped with rounded corners
 * (radius in dp). Without a Context the request follows the ImageView's own lifecycle. The URL
 * goes through NetManager.local, so images come from the configured server when one is set.
 */
package com.quaberel.base.util.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.CommonUtil

object GlideUtils {

    fun loadImageView(context: Context?, url: String?, imageView: ImageView) {
        with(context, imageView).load(url?.let { NetManager.local(it) }).into(imageView)
    }

    fun loadCornerImageView(context: Context?, url: String?, imageView: ImageView, radius: Int) {
        with(context, imageView).load(url?.let { NetManager.local(it) })
            .transform(CenterCrop(), RoundedCorners(CommonUtil.dip2px(imageView.context, radius.toFloat())))
            .into(imageView)
    }

    private fun with(context: Context?, imageView: ImageView): RequestManager =
        if (context != null) Glide.with(context) else Glide.with(imageView)
}
