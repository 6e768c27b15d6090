/*
 * Shows a chat question and its answer inside a share layout, then renders that layout into a
 * bitmap shortly after start and loads it into an image view with Glide. The ChatInfoDto arrives
 * as a serializable extra put by start, each share button and the back button get a
 * ShareClickListener tagged with its own int, and onDestroy drops the delayed render if it has not
 * run yet.
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ActivityShareBinding
import com.obvavo.chronometer.dto.ChatInfoDto
import com.quaberel.base.BaseActivity
import com.quaberel.base.model.BaseModel
import com.quaberel.base.viewmodel.BaseViewModel

class ShareViewActivity : BaseActivity<ActivityShareBinding, BaseViewModel<BaseModel>>() {

    private var chatInfoDto: ChatInfoDto? = null
    /**
     * Handler on the looper of the thread that creates the activity; initView queues the snapshot
     * task on it, and onDestroy clears that queue.
     */
    private val mainHandler = Handler(Looper.myLooper()!!)
    override fun getLayoutID(): Int {
        return R.layout.activity_share
    }

    override fun initView() {
        intent?.apply {
            chatInfoDto = getSerializableExtra("chatInfoDto") as ChatInfoDto
        }
        mDataBinding.shareView.tvContentRight.text = chatInfoDto?.question
        mDataBinding.shareView.tvContentLeft.text = chatInfoDto?.chatInfo
        mDataBinding.llShareWeixin.setOnClickListener(ShareClickListener(this, 1))
        mDataBinding.llSharePengyouquan.setOnClickListener(ShareClickListener(this, 2))
        // The capture waits 200 ms so the text set just above has a chance to be laid out before
        // clShare is drawn into a bitmap.
        mainHandler.postDelayed({
            val chatInfoBitmap = ShareHelper.getViewBitmap(mDataBinding.shareView.clShare)
            Glide.with(this@ShareViewActivity)
                .load(chatInfoBitmap)
                .into(mDataBinding.ivShare)
        }, 200)
        mDataBinding.ivShareBack.setOnClickListener(ShareClickListener(this, 0))
    }

    companion object {
        fun start(context: Context, chatInfoDto: ChatInfoDto) {
            val intent = Intent(context, ShareViewActivity::class.java)
            // This key must match the one read by getSerializableExtra in initView.
            intent.putExtra("chatInfoDto", chatInfoDto)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
    }
}
