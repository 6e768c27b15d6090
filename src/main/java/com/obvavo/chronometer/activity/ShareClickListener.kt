/*
 * Click handler for the share screen: mode 0 closes it. Every other mode captures the share card's
 * clMain view as a bitmap through ImageSaver and passes it to WXHolderHelp.shareImg.
 */
package com.obvavo.chronometer.activity

import android.view.View
import com.obvavo.chronometer.databinding.ActivityShareBinding
import com.quaberel.base.util.ImageSaver
import com.quaberel.project.wechat.wxapi.WXHolderHelp

/**
 * [ShareViewActivity] 的点击处理：[mode] 为 0 时关闭页面，其余情况把分享卡片保存为图片并分享到微信。
 */
class ShareClickListener(private val mode: Int, private val host: ShareViewActivity) : View.OnClickListener {
    constructor(host: ShareViewActivity, mode: Int) : this(mode, host)
    override fun onClick(view: View?) {
        when (mode) {
            0 -> { // Back
                host.finish()
            }

            1 -> {
                val binding = host.mDataBinding as ActivityShareBinding
                val bmp = ImageSaver(host).saveBitmap(binding.shareView.clMain)
                // If ImageSaver returns no bitmap, nothing is shared and no message is shown.
                if (bmp != null) {
                    WXHolderHelp.shareImg(bmp, 100, 1)
                }
            }

            else -> {
                val binding = host.mDataBinding as ActivityShareBinding
                val bmp = ImageSaver(host).saveBitmap(binding.shareView.clMain)
                if (bmp != null) {
                    // Identical to mode 1 except for the last shareImg argument, 2 instead of 1.
                    WXHolderHelp.shareImg(bmp, 100, 2)
                }
            }
        }
    }
}
