/*
 * Runs delayed work for ChatInfoItemActivity, chosen by action. Action 0 ends a voice wait with a
 * timeout message, and 1 turns the share view's scroll content into a still image. Any other value
 * scrolls the chat list to its last item.
 */
package com.obvavo.chronometer.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

internal class DelayedActionRunnable(
    private val activity: ChatInfoItemActivity,
    private val action:Int) : Runnable {

    override fun run() {
        when(action){
            0->{
                activity.isVoiceInputActive = true
                // The timeout text is only shown when recording is not active; it goes to the
                // controller's last item, whose loading flag is cleared.
                if (!activity.isRecordingActive){
                    activity.chat2Controller?.lastChatInfoDto?.apply {
                        showLoading = false
                        activity.setChatInfoToView(this,"获取信息超时，请稍后重试！")
                    }
                }
            }
            1->{
                var scrollview = activity.mDataBinding.shareView.scrollview
                // An exact width with unspecified height makes the scroll view size to its full
                // content, not just its visible part. The layout call then applies that size to
                // the bitmap.
                scrollview.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        scrollview.width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                scrollview.layout(0, 0, scrollview.measuredWidth, scrollview.measuredHeight)
                var bitmap = Bitmap.createBitmap(scrollview.width, scrollview.height, Bitmap.Config.ARGB_8888)
                var canvas = Canvas(bitmap)
                scrollview.draw(canvas)
                scrollview.visibility = View.GONE
                activity.mDataBinding.ivMain.visibility = View.VISIBLE
                activity.mDataBinding.ivMain.setImageBitmap(bitmap)
            }
            else->{
                activity.mDataBinding.rv.scrollToPosition(activity.chat2Controller?.chatList?.size!!.minus(1))
            }
        }
    }

}
