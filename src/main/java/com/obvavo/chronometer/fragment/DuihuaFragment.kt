/*
 * Runs a chat screen where typed or voice-recognized text becomes the user's bubble, is saved to
 * the local database, and is sent through the view model for an AI reply. The reply arrives
 * through chatResponseData, is added and saved, then revealed one character at a time by a
 * coroutine that clears the answering flag after the last character; that flag blocks new
 * questions meanwhile. Saved messages attach to chatHistory, which is created on the first save
 * and dropped when a new-conversation event brings a fresh conversationId. Long-pressing a bubble
 * offers copy or save-as-image, and a play button drives text-to-speech whose end callback resets
 * the played item.
 */
package com.obvavo.chronometer.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvavo.chronometer.R
import com.obvavo.chronometer.activity.ChatItemPopupHandler
import com.obvavo.chronometer.activity.LoginActivity
import com.obvavo.chronometer.const_.Constant
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.controller.ChatController
import com.obvavo.chronometer.databinding.FragmentDuihuaBinding
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.eventbus.FlowBus
import com.obvavo.chronometer.view.audiorecord.AudioRecorderButton
import com.obvavo.chronometer.view.emj.EmotionKeyboard
import com.obvavo.chronometer.viewmodel.DuihuaViewModel
import com.obvavo.chronometer.voicetotext.TxtToVoiceProcessListener
import com.obvavo.chronometer.voicetotext.TxtToVoiceSDK
import com.obvavo.chronometer.voicetotext.VoiceToTxtSDK
import com.obvavo.dao.ChatHistoryInfoDto
import com.obvavo.dao.ChatMessageDto
import com.obvavo.dao.GreenDaoHelper
import com.quaberel.base.BaseLazyFragment
import com.quaberel.base.ext.toast
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.ImageSaver
import com.quaberel.base.util.MMKVUtil
import java.util.HashMap
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives the text-to-speech progress callbacks and pull-to-refresh events; chatController and
 * emotionKeyboard stay null until onFragmentFirstVisible builds them.
 */
class DuihuaFragment : BaseLazyFragment<FragmentDuihuaBinding, DuihuaViewModel>(),
    TxtToVoiceProcessListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Creates the fragment with no arguments; all views and listeners are set up later, when
         * it first becomes visible.
         */
        fun getInstance(): Fragment {
            val fragment = DuihuaFragment()
            return fragment
        }
    }

    var chatController: ChatController? = null
    var chatHistory: ChatHistoryInfoDto? = null
    var emotionKeyboard: EmotionKeyboard? = null
    /**
     * Set by requestAnswer and cleared by the typing loop after it writes the last reply
     * character; sendMessage and voice results refuse new input while it is true.
     */
    var answering = false
    /**
     * Item whose play button was pressed most recently; playOver and onPause reset its flags.
     */
    var playingChatInfo: ChatInfoDto? = null
    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has none.
     */
    val handler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Sent with every AI request and stored on chatHistory; it stays empty until the first reply
     * supplies an id, and a new-conversation event empties it again.
     */
    var conversationId: String = ""

    private val audioFinishListener = object : AudioRecorderButton.AudioFinishRecorderListener {
        override fun onFinish(seconds: Int, filePath: String) {

        }

        // Handles recognized speech text: when logged in it follows the same steps as sendMessage,
        // otherwise the text is put into the input box before the login screen opens.
        override fun result(content: String) {
            val isLogin = MMKVUtil.getInformation("mmkv_is_login", false)
            if (isLogin) {
                if (answering) {
                    toast("请等待答案生成").show()
                    return
                }
                val chatInfoDto = ChatInfoDto()
                chatInfoDto.chatInfo = content
                chatInfoDto.isMySend = true
                chatController?.addChatInfo(chatInfoDto)
                // Scrolling to the list size, one past the last index, brings the newest bubble
                // into view.
                mDataBinding.rv.scrollToPosition(chatController!!.chatList!!.size)
                // isMySend is true here, so the message is stored with isLeft false, as a user
                // message.
                saveChatMessage(chatInfoDto.question, chatInfoDto.chatInfo!!, !chatInfoDto.isMySend!!)
                requestAnswer(chatInfoDto.chatInfo!!)
            } else {

                mDataBinding.includeEmotionView.barEditText.setText(content)

                LoginActivity.start(requireActivity())
            }
        }
    }

    override fun playStart() {

    }

    /**
     * Called when speech ends; it clears the playing flag on the last played item and redraws the
     * list, and does nothing if no item was played.
     */
    override fun playOver() {
        playingChatInfo?.let {
            it.isPlaySound = false


            chatController?.refreshAndReset()
        }
    }

    /**
     * 字符延迟时间范围（毫秒）
     */
    private val charDelayRange = 10..200


    var typingText = ""

    /**
     * Reveals typingText on chatInfo one character per step, appending on the main thread and
     * redrawing the list. Random.nextInt excludes its upper bound, so each pause is 10 to 199 ms;
     * a 50-character reply takes about 0.5 to 10 seconds. answering turns false only when the last
     * index is written, so for an empty typingText the loop never runs and the flag is left as it
     * was.
     */
    private suspend fun showString(chatInfo: ChatInfoDto?) {


        val result = StringBuilder()
        for (char in typingText.indices) {
            // 生成随机延迟时间
            val delayTime = Random.nextInt(charDelayRange.first, charDelayRange.last)

            // 获取当前字符
            val c = typingText[char]

            // 延迟指定时间
            delay(delayTime.toLong())
            // All list updates run in the main-thread context.
            withContext(Dispatchers.Main) {
                result.append(c)
                chatInfo?.let {
                    it.chatInfo = result.toString()
                    it.isMySend = false
                }

                chatController?.refreshAndReset()
                if (char == typingText.length - 1) {
                    answering = false


                }
            }

        }
    }

    /**
     * 请求AI 回答
     */
    fun requestAnswer(inputStr: String) {
        // Adds an empty reply bubble that carries the question, then uses lastChatInfoDto to
        // switch on its loading indicator.
        val item = ChatInfoDto()
        item.chatInfo = ""
        item.isMySend = false
        item.question = inputStr
        chatController?.addChatInfo(item)
        mDataBinding.rv.scrollToPosition(chatController!!.chatList!!.size)
        answering = true
        chatController?.lastChatInfoDto?.let {
            it.showLoading = true

            chatController?.refreshAndReset()
        }

        // With no API key stored, no request is sent, a login-expired toast is shown, the reply
        // bubble stops loading and answering is cleared.
        if (UserInfoConfig.changliaoApiKey.isNotEmpty()) {
            val headers = HashMap<String, String>()
            headers["Authorization"] = "Bearer ${UserInfoConfig.changliaoApiKey}" // 添加新的 Header
            headers["Content-Type"] = "application/json" // 添加新的 Header

            // Headers go onto the shared network manager before the view model call, so the chat
            // request carries the bearer key.
            NetManager.addHeaders(headers)

            mViewModel.getChatResponse(inputStr, UserInfoConfig.user_name, conversationId)
        } else {
            chatController?.lastChatInfoDto?.showLoading = false
            chatController?.refreshAndReset()
            answering = false
            toast("登录信息失效，请重新登录").show()
        }


    }

    /**
     * 刷新token
     */
    fun refreshLoginToken(refreshToken: String) {
        // The token refresh sends the device id and current token as headers instead of the bearer
        // key.
        val headers = HashMap<String, String>()
        headers["deviceId"] = UserInfoConfig.deviceID
        headers["token"] = UserInfoConfig.user_token
        NetManager.addHeaders(headers)
        mViewModel.refreshToken(refreshToken)
    }

    /**
     * 保存消息记录
     */
    fun saveChatMessage(question: String?, msg: String, isLeft: Boolean) {
        // The first saved message creates and inserts the history record, using that message as
        // its title and the current time as its stamp; later messages reuse it until a
        // new-conversation event sets chatHistory back to null.
        if (chatHistory == null) {
            chatHistory = ChatHistoryInfoDto()
            chatHistory!!.chatTitle = msg
            chatHistory?.chatStamp = System.currentTimeMillis()
            GreenDaoHelper.getInstance().getChatHistoryInfoDao().insert(chatHistory)
        }
        chatHistory?.mCvsationID = conversationId
        val chatMessage = ChatMessageDto()
        // Links the message to its history record through the _id the record holds after its
        // insert.
        chatMessage.chatId = chatHistory?._id

        chatMessage.msg = msg
        chatMessage.qus = question
        chatMessage.isLeft = isLeft
        GreenDaoHelper.getInstance().getChatMessageDtoDao().insert(chatMessage)
        chatHistory?.messages?.add(chatMessage)
        chatHistory?.messages.toString()
        // The update stores the latest conversationId and message list on the history record.
        GreenDaoHelper.getInstance().getChatHistoryInfoDao().update(chatHistory)

        // Posts a reload signal on this key so observers reload the chat data from the database.
        FlowBus.with<String>("live_bus_reload_data_from_db").post(lifecycleScope, "0")
    }

    /**
     * Shows and stores the typed text as the user's message, clears the input box, then asks for
     * an answer; while a reply is still being produced it only shows a toast.
     */
    fun sendMessage(inputStr: String) {
        if (answering) {
            toast("请等待答案生成").show()
            return
        }
        val item = ChatInfoDto()
        item.chatInfo = inputStr
        item.isMySend = true
        chatController?.addChatInfo(item)
        mDataBinding.rv.scrollToPosition(chatController!!.chatList!!.size)
        saveChatMessage(item.question, item.chatInfo!!, !item.isMySend!!)
        mDataBinding.includeEmotionView.barEditText.setText("")

        requestAnswer(item.chatInfo!!)
    }

    /**
     * 逐字显示字符串
     */
    fun setChatInfoToView(chatInfo: ChatInfoDto, inputStr: String) {
        // Launches on the fragment's lifecycleScope, so the reveal is cancelled with the fragment;
        // typingText is a shared field that showString reads on every step.
        lifecycleScope.launch(Dispatchers.Main) {
            typingText = inputStr
            showString(chatInfo)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_duihua
    }

    /**
     * Releases both speech engines when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        TxtToVoiceSDK.instance.releaseVoiceComposite()
        VoiceToTxtSDK.instance.release()
    }

    override fun onFragmentFirstVisible() {

        // Wires the emotion panel, content area, input box, voice toggle, record button and send
        // button into one keyboard controller.
        emotionKeyboard = EmotionKeyboard.with(requireActivity())
            .setEmotionView(mDataBinding.llEmotionLayout)
            .bindToContent(mDataBinding.smartRefreshLayout)
            .bindToEditText(mDataBinding.includeEmotionView.barEditText)
            .bindToVoiceButton(mDataBinding.includeEmotionView.imgVoice) {
                emotionKeyboard?.isShowVoiceForDuihua = emotionKeyboard!!.isShowVoiceForDuihua
            }
            .bindToVoiceStart(mDataBinding.includeEmotionView.audioRecordButton)
            .bindToSend(mDataBinding.includeEmotionView.textSend)
            .build()



        mDataBinding.rv.run {
            val controller = ChatController()
            adapter = controller.adapter
            chatController = controller
            val layoutManager = LinearLayoutManager(context)
            // stackFromEnd keeps the messages anchored to the bottom of the list.
            layoutManager.stackFromEnd = true
            this.layoutManager = layoutManager
            chatController?.requestModelBuild()


        }


        mDataBinding.run {
            // Empty input only shows a toast and sends nothing.
            includeEmotionView.textSend.setOnClickListener {
                val inputStr = includeEmotionView.barEditText.text.toString()
                if (inputStr.isEmpty()) {
                    toast("请输入内容").show()
                    return@setOnClickListener
                }
                sendMessage(inputStr)
            }

            // ai 声音录制
            includeEmotionView.audioRecordButton.setAudioFinishRecorderListener(audioFinishListener)

            ivShareBack.setOnClickListener {
                (root.context as? Activity)?.finish()
            }

            smartRefreshLayout.setOnRefreshListener(this@DuihuaFragment)


        }

        mViewModel.run {
            // The reply body (ChatResponse2Dto) is parsed, its answer typed into the waiting reply
            // bubble and saved, and its conversation id kept (DuihuaCallback mode 0).
            chatResponseData.observe(requireActivity(), Observer {
                DuihuaCallback(this@DuihuaFragment, 0).invoke(it)
            })



            // Stores the fetched key and saves the whole account info, so requestAnswer can
            // authorize later requests.
            mApiKey.observe(this@DuihuaFragment, Observer {


                if (it != null) {

                    UserInfoConfig.changliaoApiKey = it.appKey ?: ""

                    MMKVUtil.setInformation(Constant.USER_INFO, UserInfoConfig.getAccountInfoStr())

                }
            })

            /**
             * 刷新登录 token
             */
            mRefreshToken.observe(requireActivity(), Observer {
                // A successful refresh replaces both tokens and saves the account info; a null
                // result shows a login-expired toast.
                if (it != null) {
                    DuihuaCallback(this@DuihuaFragment, 1).invoke(it)

                } else {
                    toast("登录信息失效，请重新登录").show()
                }
            })

        }



        // A new-conversation event drops the current history, so the next saved message starts a
        // new record, and clears the conversation id, so the next question starts a new one.
        FlowBus.with<String>("live_bus_create_ai").register(this) {

            if (it != null) {

                DuihuaCallback(this, 2).invoke(it)

                conversationId = ""
            }

        }

        // Any non-null value closes the emotion panel through its back-press handling.
        FlowBus.with<String>("live_bus_hide_keyboard").register(this) {
            if (it != null) {

                emotionKeyboard?.interceptBackPress()
            }
        }

        /**
         * 对话框item 长按事件-复制--保存到相册
         */
        val bubbleMenu = object : View.OnLongClickListener {


            // Only a bubble whose first child is its AppCompatTextView gets the copy/save menu;
            // every long press is reported as handled either way.
            override fun onLongClick(v: View?): Boolean {
                if (v is ViewGroup) {


                    if (v.getChildAt(0) is AppCompatTextView) {
                        val tvContent = v.getChildAt(0) as AppCompatTextView

                        // 显示弹窗
                        val popup = PopupMenu(requireContext(), tvContent)
                        popup.menuInflater.inflate(R.menu.menu_dropdown_chat_item, popup.menu)
                        popup.setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                R.id.menu_item_copy -> {
                                    (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                                        setPrimaryClip(
                                            ClipData.newPlainText(
                                                "chat_content", tvContent
                                                    .text
                                            )
                                        )
                                        toast("复制成功")
                                            .show()
                                    }

                                }

                                R.id.menu_item_save_to_album -> {
                                    // Saves the whole bubble view as a PNG image; the listener
                                    // shows a toast with the result.
                                    ImageSaver.saveToGalleryFromView(v, ".png", SaveToGalleryResultListener())
                                }

                                else -> return@setOnMenuItemClickListener false
                            }
                            true
                        }
                        popup.show()

                        return true
                    }


                }
                return true
            }
        }
        // A reply bubble (item type 2) gets the chat item popup: copy, share, retry, read aloud,
        // feedback and report; the user's own bubble gets the copy/save menu above.
        chatController?.onItemLongClickListener = { v, dto, itemType ->
            if (itemType == 2) ChatItemPopupHandler(3, this).invoke(v, dto, itemType) else bubbleMenu.onLongClick(v)
        }


        /**
         * item 播放语音事件
         */
        chatController?.onItemPlayClickListener = {
            // isStart true starts synthesizing the item's text and sets isPlaySound and
            // isShowPlayBtn; false clears both and cancels synthesis. The item is kept in
            // playingChatInfo so playOver and onPause can reset it.
            chatView, chatInfoDto ->
            val isStart = chatInfoDto.isPlaySound != true
            // 设置为false
            chatInfoDto?.isShowPlayBtn = false
            chatInfoDto?.isPlaySound = false
            playingChatInfo = chatInfoDto

            if (isStart) {
                TxtToVoiceSDK.instance.newVoiceCompositeAndStart(
                    requireContext(),
                    chatInfoDto?.chatInfo!!
                )

                // 1. 停止正在显示的，开始播放啦
                chatInfoDto?.isPlaySound = true
                chatInfoDto?.isShowPlayBtn = true
                chatController?.refreshAndReset()
            } else {
                chatInfoDto?.isPlaySound = false
                chatInfoDto?.isShowPlayBtn = false
                chatController?.refreshAndReset()
                TxtToVoiceSDK.instance.cancelVoiceComposite()
            }


        }


        // 登陆过期之后，刷新
        val refreshToken = UserInfoConfig.refreshToken
        // At first show, refreshes the login tokens when a refresh token is stored.
        if (refreshToken?.isNotEmpty() == true) {
            refreshLoginToken(refreshToken)
        }

        // Fetches the API key that requestAnswer needs.
        mViewModel.getApiKey()

        mViewModel.onLoginCallback = {
            LoginActivity.start(requireActivity())
        }

    }


    /**
     * Sets both play flags of the played item to false and redraws before speech is cancelled on
     * pause.
     */
    override fun onPause() {
        super.onPause()
        playingChatInfo?.let {
            it.isShowPlayBtn = false
            it.isPlaySound = false
            chatController?.refreshAndReset()
        }

        // 暂停播放
        TxtToVoiceSDK.instance.cancelVoiceComposite()
    }

    /**
     * Pull-to-refresh loads nothing; it only stops the spinner and shows a toast.
     */
    override fun onRefresh() {
        mDataBinding.smartRefreshLayout.isRefreshing = false
        toast("刷新完成").show()
    }

    override fun onResume() {
        super.onResume()
        refreshLoginToken(UserInfoConfig.refreshToken)

        // Fetches the key again on every resume while it is still missing.
        if (UserInfoConfig.changliaoApiKey.isEmpty()) {
            mViewModel.getApiKey()
        }

        // Registering on each resume makes this fragment receive the speech start and end
        // callbacks.
        TxtToVoiceSDK.instance.setProcessListener(this)
    }
}
