/*
 * Shows one stored chat conversation and lets the user add to it. The conversation arrives as a
 * serialized ChatHistoryInfoDto in the launch intent, and its saved messages are mapped into
 * ChatInfoDto rows for the Chat2Controller adapter. New text goes both to the database and to the
 * view model. Every message, whether typed or returned by the view model, passes through
 * sendMessage, which stores it with greenDAO and posts a reload event on FlowBus instead of
 * changing the list directly. The DAO session must be attached in initView before messages is
 * read, so sendMessage relies on initView having run first.
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.controller.Chat2Controller
import com.obvavo.chronometer.databinding.ActivityChatInfoItem2Binding
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.eventbus.FlowBus
import com.obvavo.chronometer.utils.SoftKeyBoardListener
import com.obvavo.chronometer.viewmodel.DuihuaViewModel
import com.obvavo.dao.ChatHistoryInfoDto
import com.obvavo.dao.ChatMessageDto
import com.obvavo.dao.GreenDaoHelper
import com.quaberel.base.BaseActivity

class ChatInfoItemActivity2: BaseActivity<ActivityChatInfoItem2Binding, DuihuaViewModel>() {
    var chatController: Chat2Controller? = null
    private var chatHistoryInfo: ChatHistoryInfoDto? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_chat_info_item2
    }

    /**
     * Stores one message under the current conversation's id; isLeft false marks the user's own
     * text and true marks a reply. The row is inserted first, so it exists before the history's
     * cached messages list and the history row are updated. The list on screen is refreshed only
     * through the FlowBus event posted last.
     */
    fun sendMessage(msg: String, isLeft: Boolean) {
        val chatInfoDto = ChatMessageDto();
        chatInfoDto.chatId = chatHistoryInfo?.get_id()
        chatInfoDto.msg = msg
        chatInfoDto.isLeft = isLeft
        GreenDaoHelper.getInstance().chatMessageDtoDao.insert(chatInfoDto)

        chatHistoryInfo?.messages?.add(chatInfoDto)
        GreenDaoHelper.getInstance().chatHistoryInfoDao.update(chatHistoryInfo)


        FlowBus.with<String>("live_bus_reload_data_from_db").post(lifecycleScope,"0")
    }

    override fun initView() {
        if (intent != null) {
            val bundle = intent.extras
            // Stays null when the extra is missing, and then the title and saved history below are
            // skipped.
            chatHistoryInfo = bundle?.getSerializable("chatinfodto") as ChatHistoryInfoDto?
        }

        chatHistoryInfo?.let {
            mDataBinding.tvTitle.text = it.chatTitle
        }

        //监听输入法隐藏显示
        SoftKeyBoardListener(this).setListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardHide(height: Int) {
                mDataBinding.llInput.translationY = 0f
            }

            override fun keyBoardShow(height: Int) {
                // Lifts the input bar by the keyboard height so it sits just above the keyboard;
                // for example, an 800 px keyboard gives translationY -800.
                mDataBinding.llInput.translationY = 0 - height.toFloat()
            }
        })

        // The controller is kept in a field so the history mapping below uses the same adapter
        // that the RecyclerView shows.
        mDataBinding.rv.adapter = Chat2Controller().also { chatController = it }.adapter
        val layoutManager = LinearLayoutManager(mDataBinding.rv.context)
        //设置底部和recycleview一起
        layoutManager.stackFromEnd = true
        mDataBinding.rv.layoutManager = layoutManager

        chatHistoryInfo?.let {
            // A deserialized entity carries no DAO session; attaching one lets greenDAO resolve
            // the messages relation here and later in sendMessage.
            it.__setDaoSession(GreenDaoHelper.getInstance().daoSession)
            val mess = it.messages
            mess?.let {
                val chatInfoDtos = ArrayList<ChatInfoDto>()
                for(j in it.indices){
                    val messageDto = it[j]
                    val chatInfoDto = ChatInfoDto()
                    chatInfoDto.chatInfo = messageDto.msg
                    // isLeft and isMySend are opposites: a message stored with isLeft false is
                    // drawn as the user's own.
                    chatInfoDto.isMySend = !messageDto.isLeft
                    chatInfoDtos.add(chatInfoDto)
                }
                chatController?.setChatInfos(chatInfoDtos)
            }
        }

        mDataBinding.run {
            ivBack.setOnClickListener {
                finish()
            }
            ivSend.setOnClickListener {
                val text = editMain.text.toString().trim()
                if (text.isEmpty()) {
                    return@setOnClickListener
                }

                // The typed text is saved as the user's message before the view model is asked, so
                // it is stored ahead of any reply.
                sendMessage(text, false)
                mViewModel.getChatResultData(text, UserInfoConfig.user_name)
                editMain.setText("")
            }
            rv.setOnClickListener {
                //隐藏软键盘
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(rv.windowToken, 0)
            }
        }

        // Replies with empty text are ignored, so no blank row is ever stored.
        mViewModel.chatResultData.observe(this) {
            val text = it.string()
            if (TextUtils.isEmpty(text)) {
                return@observe
            }
            //添加到数据库，并且返回消息到ui界面显示
            chatController?.addChatInfo(ChatInfoDto().apply { chatInfo = text })
            sendMessage(text, true)
        }

        mDataBinding.editMain.requestFocus()
    }


    companion object {
        fun start(context: Context, chatinfoDto: ChatHistoryInfoDto) {
            val intent = Intent(context, ChatInfoItemActivity2::class.java)
            val bundle = Bundle()
            bundle.putSerializable("chatinfodto", chatinfoDto)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
