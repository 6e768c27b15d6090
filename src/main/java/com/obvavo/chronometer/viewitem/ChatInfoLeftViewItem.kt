/*
 * Binds an incoming chat message. It shows a loading animation while the message is pending,
 * renders the text as Markdown, and drives a play button and its animation from two integer flags.
 * Long presses and play taps pass the message DTO to callbacks, and every bind stamps a watermark
 * built from the user name and the current date.
 */
package com.obvavo.chronometer.viewitem

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.databinding.ViewitemChatInfoLeftBinding
import com.obvavo.chronometer.dto.ChatInfoDto
import io.noties.markwon.Markwon
import java.util.Calendar

@EpoxyModelClass
abstract class ChatInfoLeftViewItem : DataBindingEpoxyModel() {
    var localIndex: Int? = null

    //本地播放参数 1代表播放状态
    @EpoxyAttribute
    var localPlaySound: Int? = null

    //是否显示播放按钮
    @EpoxyAttribute
    var localShowPlayBtn: Int? = null

    @EpoxyAttribute
    var chatInfoDto: ChatInfoDto? = null

    //长按
    @EpoxyAttribute
    var onItemLongClickListener: ((View, ChatInfoDto) -> Unit)? = null

    //播放
    @EpoxyAttribute
    var onItemPlayClickListener: ((View, ChatInfoDto) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.viewitem_chat_info_left
    }

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        val itemBinding = binding as ViewitemChatInfoLeftBinding
        // The animation is cancelled only if it is running and is hidden either way, so a recycled
        // view that was loading stops spinning.
        if (chatInfoDto != null && chatInfoDto!!.showLoading == true) {
            itemBinding.lottieLoading.visibility = View.VISIBLE
            itemBinding.lottieLoading.playAnimation()
        } else {
            if (itemBinding.lottieLoading.isAnimating) {
                itemBinding.lottieLoading.cancelAnimation()
            }
            itemBinding.lottieLoading.visibility = View.GONE
        }
        val messageContent = chatInfoDto?.chatInfo
        if (messageContent != null) {
            // A new Markwon instance is created on every bind; when chatInfo is null the text view
            // is cleared.
            val markwon = Markwon.create(itemBinding.tvContent.context)
            markwon.setMarkdown(itemBinding.tvContent, messageContent)
        } else {
            itemBinding.tvContent.text = ""
        }

        val dto = chatInfoDto
        // The listeners capture this dto, so the callbacks receive the message that was bound when
        // they were set.
        if (dto != null) {
            //设置长按监听器
            itemBinding.clMain.setOnLongClickListener { v ->
                onItemLongClickListener?.invoke(v, dto)
                true
            }
            //播放监听器
            itemBinding.ivPlay.setOnClickListener { v ->
                onItemPlayClickListener?.invoke(v, dto)
            }
        }

        // Null leaves the play views untouched; 1 shows the stop icon and plays the animation; any
        // other value shows the play icon and stops the animation without changing visibility.
        if (localPlaySound != null) {
            if (localPlaySound != null && localPlaySound == 1) {
                itemBinding.ivPlay.visibility = View.VISIBLE
                itemBinding.lottieView.visibility = View.VISIBLE
                itemBinding.ivPlay.setImageResource(R.mipmap.icon_stop)
                itemBinding.lottieView.playAnimation()
            } else {
                itemBinding.ivPlay.setImageResource(R.mipmap.icon_play)
                if (itemBinding.lottieView.isAnimating) {
                    itemBinding.lottieView.cancelAnimation()
                }
            }
        }
        // This runs after the play-state block and overrides its visibility: with localPlaySound 1
        // and localShowPlayBtn 0, both views end up hidden.
        if (localShowPlayBtn != null) {
            if (localShowPlayBtn != null && localShowPlayBtn == 1) {
                itemBinding.ivPlay.visibility = View.VISIBLE
                itemBinding.lottieView.visibility = View.VISIBLE
            } else {
                itemBinding.ivPlay.visibility = View.GONE
                itemBinding.lottieView.visibility = View.GONE
            }
        }

        // Calendar.MONTH is zero-based, hence the +1; month and day are not zero-padded, so month
        // 3 day 5 append "35".
        val calendar = Calendar.getInstance()
        itemBinding.tvContent.watermarkText = (
            UserInfoConfig.user_name.toString() + "_" + calendar
                .get(Calendar.YEAR).toString() + (calendar
                .get(Calendar.MONTH) + 1).toString() + calendar
                .get(Calendar.DAY_OF_MONTH).toString() + "_" + "云帆AI生成"
        )
    }
}
