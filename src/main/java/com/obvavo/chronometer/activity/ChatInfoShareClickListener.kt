/*
 * Handles clicks in the chat item activity's share area. Action 0 closes the activity; any other
 * action renders the share view's main layout to a bitmap through ImageSaver and passes it to
 * WXHolderHelp.shareImg.
 */
package com.obvavo.chronometer.activity

import android.view.View
import com.quaberel.base.util.ImageSaver
import com.quaberel.project.wechat.wxapi.WXHolderHelp

internal class ChatInfoShareClickListener(
    private val activity: ChatInfoItemActivity,
    private val action:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0->{
                activity.finish()
            }
            1->{
                var main = activity.mDataBinding.shareView.clMain
                var fileImg = ImageSaver(activity)
                var bitmap = fileImg.saveBitmap(main)
                // The share only happens when saveBitmap returns a bitmap; otherwise the click
                // does nothing.
                if(bitmap!=null){
                    WXHolderHelp.shareImg(bitmap,100,1)
                }
            }
            else->{
                var main = activity.mDataBinding.shareView.clMain
                var fileImg = ImageSaver(activity)
                var bitmap = fileImg.saveBitmap(main)
                if(bitmap!=null){
                    // Every action other than 0 and 1 lands here and passes 2 as the last
                    // argument, where action 1 passes 1.
                    WXHolderHelp.shareImg(bitmap,100,2)
                }
            }
        }
    }
}
