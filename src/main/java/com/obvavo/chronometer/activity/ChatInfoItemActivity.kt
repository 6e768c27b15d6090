/*
 * Runs one chat conversation screen. A typed or recorded question is appended to the list,
 * followed by an empty answer row showing a loading state, and the view model is asked for a
 * reply. That reply comes back through chatResponseData and is parsed as a JSON list of schedule
 * entries. Each entry is stored locally and, when permissions allow, added to the device calendar,
 * and a fixed reply is then typed into the answer row chunk by chunk. isAnswerPending blocks new
 * questions from the moment a request starts until showString writes its last chunk, or until
 * the request or its handling fails.
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.controller.Chat2Controller
import com.obvavo.chronometer.databinding.ActivityChatInfoItemBinding
import com.obvavo.chronometer.dialog.PermissionHelperDialog
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.dto.ChatResponse2Dto
import com.obvavo.chronometer.dto.RiChengResultDto
import com.obvavo.chronometer.eventbus.FlowBus
import com.obvavo.chronometer.utils.GsonUtils
import com.obvavo.chronometer.utils.RecurrenceRuleUtils
import com.obvavo.chronometer.view.audiorecord.AudioRecorderButton
import com.obvavo.chronometer.view.emj.EmotionKeyboard
import com.obvavo.chronometer.view.emj.ResultCallBack
import com.obvavo.chronometer.viewmodel.DuihuaViewModel
import com.obvavo.chronometer.voicetotext.TxtToVoiceProcessListener
import com.obvavo.chronometer.voicetotext.TxtToVoiceSDK
import com.obvavo.dao.ChatHistoryInfoDto
import com.obvavo.dao.ChatMessageDto
import com.obvavo.dao.GreenDaoHelper
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.BaseActivity
import com.quaberel.base.ext.logEWithFormat
import com.quaberel.base.ext.toast
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.CalendarHelper
import com.quaberel.base.util.MMKVUtil
import com.permissionx.guolindev.PermissionX
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatInfoItemActivity : BaseActivity<ActivityChatInfoItemBinding, DuihuaViewModel>(), TxtToVoiceProcessListener {

    /**
     * Owns the RecyclerView adapter. It is created in initView and is null before that, so every
     * use goes through a safe call.
     */
    var chat2Controller: Chat2Controller? = null
    /**
     * Set from chatInfoLiveData. saveChatMessage reads its id and message list, so both are null
     * until the view model emits.
     */
    var chatHistoryInfo: ChatHistoryInfoDto? = null
    var emotionKeyboard: EmotionKeyboard? = null
    /**
     * Set by requestChatResponse and cleared inside showString on the final chunk, or when the
     * request or its handling fails. While it is true, sendMessage and the voice result show a
     * toast and return.
     */
    var isAnswerPending = false
    /**
     * The row whose play button was last clicked. onPause and playOver reset its flags.
     */
    var playingChatInfo: ChatInfoDto? = null
    var pendingPermissionList: ArrayList<String>? = null
    var isVoiceInputActive = false
    var isRecordingActive = false
    val handler = Handler(Looper.myLooper()!!)
    var sessionId = ""
    var lastQuestion = ""

    /**
     * Attached to the record button in initView. Only result carries behaviour.
     */
    private val audioFinishRecorderListener = object : AudioRecorderButton.AudioFinishRecorderListener {
        override fun onFinish(seconds: Int, filePath: String) {
        }

        // If logged in and no answer is pending, the recognised text becomes a user row, is saved,
        // and is sent. Otherwise it is placed in the edit box before the login screen opens, so
        // the text is still there afterwards.
        override fun result(content: String) {
            val isLogin = MMKVUtil.getInformation("mmkv_is_login", false)
            if (isLogin) {
                if (isAnswerPending) {
                    toast("\u8bf7\u7b49\u5f85\u7b54\u6848\u751f\u6210").show()
                    return
                }
                val chatInfo = ChatInfoDto()
                chatInfo.chatInfo = content
                chatInfo.isMySend = true
                chat2Controller?.addChatInfo(chatInfo)
                // isMySend was just set to true, so isLeft is false. question is still null for a
                // user row.
                saveChatMessage(chatInfo.question, chatInfo.chatInfo!!, !chatInfo.isMySend!!)
                requestChatResponse(chatInfo.chatInfo!!)
                scrollToBottom()
            } else {
                mDataBinding.includeEmotionView.barEditText.setText(content)
                LoginActivity.start(this@ChatInfoItemActivity)
            }
        }
    }

    // Delay in milliseconds between two typed chunks
    val intRange = IntRange(10, 200)

    // Number of characters shown per chunk
    val intRange2 = IntRange(1, 20)
    /**
     * Written by setChatInfoToView immediately before showString reads it. The text revealed is
     * whatever was assigned last.
     */
    var fullAnswerText = ""

    // Reveals fullAnswerText chunk by chunk to simulate typing
    private suspend fun showString(chatInfo: ChatInfoDto) {
        // Example: for an 8-character answer, a first chunk size of 5 gives endIndex 5. A next
        // draw of 12 gives 17, which is capped at 8, so endIndex equals the length and the pending
        // flag is cleared. If the text is empty, the loop never runs and neither flag changes.
        val resultBuilder = StringBuilder()
        var index = 0
        while (index < fullAnswerText.length) {
            // nextInt excludes its upper bound, so delays fall in 10..199 ms and chunks hold 1..19
            // characters.
            val delayMillis = Random.nextInt(intRange.first, intRange.last).toLong()
            val endIndex = (Random.nextInt(intRange2.first, intRange2.last) + index).coerceAtMost(fullAnswerText.length)
            val chunk = fullAnswerText.substring(index, endIndex)
            delay(delayMillis)
            // All row mutations and the adapter refresh happen on the main thread. The final chunk
            // clears isAnswerPending and marks the row finished in the same block.
            withContext(Dispatchers.Main) {
                resultBuilder.append(chunk)
                chatInfo.chatInfo = resultBuilder.toString()
                chatInfo.isMySend = false
                chat2Controller?.refreshAndReset()
                if (endIndex == fullAnswerText.length) {
                    isAnswerPending = false
                    chatInfo.isLoadFinished = true
                }
            }
            index = endIndex
        }
    }

    /**
     * On touch-down at or above the focused edit text, the emotion panel and keyboard close. The
     * event is always passed on to the superclass.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN && isShouldHideInput(currentFocus, ev)) {
            emotionKeyboard?.closeAndEmj()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getLayoutID(): Int = R.layout.activity_chat_info_item

    /**
     * Copies the parsed entry into info and inserts it into riChengInfoDtoDao before any
     * permission check. The calendar event is added only when the required permissions are already
     * granted.
     */
    fun saveRiChengResult(re: RiChengResultDto, info: RiChengInfoDto) {
        info.action_name = re.action_name
        info.time = re.datetime!!
        info.time_stamp = CalendarHelper.getTimestampForDate(re.datetime!!)
        // For "FREQ=WEEKLY", the when sets repeat_unit 1. The parsed-rule block then runs for
        // every non-empty rule, leaving repeat as "4" and copying count into repeat_count when
        // present.
        if (!re.repeatRule.isNullOrEmpty()) {
            when (re.repeatRule) {
                "FREQ=DAILY" -> {
                    info.repeat = "0"
                    info.repeat_unit = 0
                }
                "FREQ=WEEKLY" -> {
                    info.repeat = "1"
                    info.repeat_unit = 1
                }
                "FREQ=MONTHLY" -> {
                    info.repeat = "2"
                    info.repeat_unit = 2
                }
            }
            re.repeatRule?.let { repeatRule ->
                val rule = RecurrenceRuleUtils.parseRule(repeatRule)
                info.repeat = "4"
                rule.count?.let { info.repeat_count = it }
            }
        } else {
            // With no rule, repeat becomes "0" and repeat_unit is left untouched.
            info.repeat = "0"
        }
        GreenDaoHelper.getInstance().riChengInfoDtoDao.insert(info)
        val permissions = arrayListOf(
            "android.permission.POST_NOTIFICATIONS",
            "android.permission.VIBRATE",
            "android.permission.READ_CALENDAR",
            "android.permission.WRITE_CALENDAR"
        )
        val calendarPermissions = arrayListOf(
            "android.permission.READ_CALENDAR",
            "android.permission.WRITE_CALENDAR"
        )
        val permissionList: ArrayList<String>
        val permissionOK: Boolean
        // On devices reporting this manufacturer string, only the two calendar permissions are
        // checked. Other devices also need the notification and vibrate permissions.
        if (Build.MANUFACTURER == "HUAWEI") {
            permissionOK = isPermissionOK(calendarPermissions)
            permissionList = calendarPermissions
        } else {
            permissionOK = isPermissionOK(permissions)
            permissionList = permissions
        }
        if (permissionOK) {
            val actionName = re.action_name
            // The end time is one hour, 3,600,000 ms, after the start, which without period_sec is
            // the row's parsed date. reminderMinutes is period_sec divided by 60, so 1800 gives 30.
            val startTime = re.period_sec?.let { CalendarHelper.getTimestampAfterDays(it) } ?: info.time_stamp
            val endTime = 3600000 + startTime
            val reminderMinutes = if (re.period_sec != null) re.period_sec!!.toInt() / 60 else 0
            CalendarHelper.addEventToCalendar(
                this, actionName!!, startTime, endTime, null, null, reminderMinutes, re.repeatRule
            )
        } else {
            // The dialog's confirm action requests the chosen list and ignores the result. No
            // calendar event is added in this branch.
            PermissionHelperDialog.show(this, getString(R.string.daily_helper), {
                PermissionX.init(this).permissions(permissionList).request { _, _, _ -> }
            }, { })
        }
    }

    /**
     * Parses the answer field as a list of schedule entries. Each entry is saved and applied to
     * lastChatInfoDto, the answer row added by requestChatResponse. With several entries, that one
     * row ends up holding the last entry's info.
     */
    fun formatResultForRicheng(res: ChatResponse2Dto) {
        try {
            val type = object : TypeToken<List<RiChengResultDto>>() {}.type
            val list: List<RiChengResultDto>? = GsonUtils.fromJsonToList(res.answer, type)
            if (!list.isNullOrEmpty()) {
                for (item in list) {
                    val info = RiChengInfoDto()
                    saveRiChengResult(item, info)
                    val lastChatInfo = chat2Controller?.lastChatInfoDto
                    lastChatInfo?.isShowRiCheng = true
                    lastChatInfo?.richengInfo = info
                    lastChatInfo?.showLoading = false
                    if (lastChatInfo != null) {
                        setChatInfoToView(
                            lastChatInfo,
                            "\u597d\u7684\uff0c\u5df2\u7ecf\u5e2e\u60a8\u521b\u5efa\u4e86\u65e5\u7a0b\uff0c\u60a8\u53ef\u4ee5\u67e5\u770b\u65e5\u7a0b\u5217\u8868\u67e5\u770b\u65e5\u7a0b\u8be6\u60c5\u54e6~"
                        )
                    }
                }
            } else {
                // A null or empty list clears the loading state and types a fixed fallback reply
                // instead.
                val lastChatInfo = chat2Controller?.lastChatInfoDto
                if (lastChatInfo != null) {
                    lastChatInfo.showLoading = false
                    setChatInfoToView(
                        lastChatInfo,
                        "\u4e0d\u597d\u610f\u601d\uff0c\u6211\u6ca1\u6709\u7406\u89e3\u60a8\u7684\u610f\u601d\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\u60a8\u7684\u8981\u6c42\uff0c\u4f8b\u5982\uff1a\u63d0\u9192\u6211\u4e09\u5929\u540e\u53bb\u770b\u671b\u738b\u5976\u5976"
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions are logged, the answer row stops loading and isAnswerPending is
            // cleared.
            e.message?.let { logEWithFormat(it) }
            chat2Controller?.lastChatInfoDto?.showLoading = false
            chat2Controller?.refreshAndReset()
            isAnswerPending = false
        }
    }

    override fun initView() {
        val rv = mDataBinding.rv
        rv.adapter = Chat2Controller().also { chat2Controller = it }.adapter
        val manager = LinearLayoutManager(rv.context)
        // Stacking from the end keeps the newest messages anchored at the bottom.
        manager.stackFromEnd = true
        rv.layoutManager = manager
        intent?.let {
            val extras = it.extras
            val title = extras?.getString("data_title")
            if (title != null) {
                mDataBinding.tvTitle.text = title
            }
            // getLong returns 0 when the key is absent, so the history lookup runs whenever extras
            // exist.
            extras?.getLong("data_id")?.let { id ->
                mViewModel.getChatInfoByCID(id)
            }
        }
        // Binds the emotion panel, edit text, voice toggle, record button and send button so the
        // keyboard helper can switch between them.
        emotionKeyboard = EmotionKeyboard.with(this)
            .setEmotionView(mDataBinding.llEmotionLayout)
            .bindToContent(mDataBinding.smartRefreshLayout)
            .bindToEditText(mDataBinding.includeEmotionView.barEditText)
            .bindToVoiceButton(mDataBinding.includeEmotionView.imgVoice, object : ResultCallBack {
                override fun isNotLogin() {
                    LoginActivity.start(this@ChatInfoItemActivity)
                }
            })
            .bindToVoiceStart(mDataBinding.includeEmotionView.audioRecordButton)
            .bindToSend(mDataBinding.includeEmotionView.textSend)
            .build()
        val binding = mDataBinding
        binding.ivBack.setOnClickListener { finish() }
        binding.includeEmotionView.textSend.setOnClickListener {
            val text = binding.includeEmotionView.barEditText.text.toString()
            // Empty input is ignored. The pending check happens inside sendMessage.
            if (text.isNotEmpty()) {
                sendMessage(text)
            }
        }
        binding.includeEmotionView.audioRecordButton.setAudioFinishRecorderListener(audioFinishRecorderListener)
        // Pull-to-refresh finishes immediately and loads nothing.
        binding.smartRefreshLayout.setOnRefreshListener { binding.smartRefreshLayout.isRefreshing = false }
        binding.ivShareBack.setOnClickListener { binding.rlShare.visibility = View.GONE }
        val viewModel = mViewModel
        viewModel.chatInfoLiveData.observe(this) { history ->
            ChatInfoCallback(this, 0).invoke(history)
        }
        // The reply path: every response from getChatResponse ends up in formatResultForRicheng.
        viewModel.chatResponseData.observe(this) { response ->
            ChatInfoCallback(this, 1).invoke(response)
        }
        chat2Controller?.onItemLongClickListener = ChatItemPopupHandler(2, this)
        chat2Controller?.onItemRiChengClickListener = ChatInfoCallback(this, 2)
        chat2Controller?.onItemPlayClickListener = { view, it ->
            playingChatInfo = it
            UiActionFunction2(this, 0).invoke(view, it)
        }
        mDataBinding.includeEmotionView.barEditText.requestFocus()
        // Registers this activity so that playOver and playStart receive synthesis callbacks.
        TxtToVoiceSDK.instance.setProcessListener(this)
        initStatesBar(true)
    }

    /**
     * Returns false at the first permission not granted. An empty list returns true.
     */
    fun isPermissionOK(list: ArrayList<String>): Boolean {
        for (permission in list) {
            if (!PermissionX.isGranted(this, permission)) {
                return false
            }
        }
        return true
    }

    // True when the touch lies at or above the focused EditText
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // event.y is compared against the edit text's top in window coordinates. A null or
        // non-EditText focus gives false.
        var result = false
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val top = location[1]
            v.height
            v.width
            if (!(event.y > top)) {
                result = true
            }
        }
        return result
    }

    /**
     * Inserts the message, appends it to the in-memory history, updates the history record, then
     * posts a reload event to other listeners. When chatHistoryInfo is null, the chat id is null
     * and update receives null.
     */
    fun saveChatMessage(ask: String?, answer: String, isLeft: Boolean) {
        val message = ChatMessageDto()
        message.setChatId(chatHistoryInfo?.get_id())
        message.setMsg(answer)
        message.setQus(ask)
        message.setIsLeft(isLeft)
        GreenDaoHelper.getInstance().chatMessageDtoDao.insert(message)
        chatHistoryInfo?.messages?.add(message)
        GreenDaoHelper.getInstance().chatHistoryInfoDao.update(chatHistoryInfo)
        FlowBus.with<String>("live_bus_reload_data_from_db").post(lifecycleScope, "0")
    }

    fun scrollToBottom() {
        // The item count is read when the delayed task runs, 500 ms later, not when it is posted.
        // An empty list skips the scroll.
        mDataBinding.rv.postDelayed({
            val count = chat2Controller?.adapter?.itemCount ?: 0
            if (count > 0) {
                mDataBinding.rv.smoothScrollToPosition(count - 1)
            }
        }, 500L)
    }

    /**
     * Unlike the voice path, this path does not call saveChatMessage for the question. It clears
     * the edit box before requesting.
     */
    fun sendMessage(text: String) {
        if (isAnswerPending) {
            toast("\u8bf7\u7b49\u5f85\u7b54\u6848\u751f\u6210").show()
            return
        }
        val chatInfo = ChatInfoDto()
        chatInfo.chatInfo = text
        chatInfo.isMySend = true
        lastQuestion = text
        chat2Controller?.addChatInfo(chatInfo)
        scrollToBottom()
        mDataBinding.includeEmotionView.barEditText.setText("")
        requestChatResponse(chatInfo.chatInfo!!)
    }

    fun setChatInfoToView(chatInfo: ChatInfoDto, result: String) {
        // Runs on lifecycleScope, so the reveal is cancelled with the activity.
        lifecycleScope.launch(Dispatchers.Main) {
            fullAnswerText = result
            showString(chatInfo)
        }
    }

    fun requestChatResponse(question: String) {
        // The empty placeholder row added here is the one later returned as lastChatInfoDto. It
        // receives both the loading flag and the typed answer.
        val chatInfo = ChatInfoDto()
        chatInfo.chatInfo = ""
        chatInfo.isMySend = false
        chatInfo.question = question
        chat2Controller?.addChatInfo(chatInfo)
        scrollToBottom()
        isAnswerPending = true
        val lastChatInfo = chat2Controller?.lastChatInfoDto
        if (lastChatInfo != null) {
            lastChatInfo.showLoading = true
            chat2Controller?.refreshAndReset()
        }
        // The API key becomes a Bearer authorization header set through NetManager before each
        // request. When the key is empty, a toast is shown, the answer row stops loading and
        // isAnswerPending is cleared.
        // The key is the chat key the home screen fetches (its conversations fill the history).
        if (UserInfoConfig.changliaoApiKey.isNotEmpty()) {
            val headers = HashMap<String, String>()
            headers["Authorization"] = "Bearer " + UserInfoConfig.changliaoApiKey
            headers["Content-Type"] = "application/json"
            NetManager.addHeaders(headers)
            mViewModel.getChatResponse(question, UserInfoConfig.user_name, sessionId)
        } else {
            lastChatInfo?.showLoading = false
            chat2Controller?.refreshAndReset()
            isAnswerPending = false
            toast("\u767b\u5f55\u4fe1\u606f\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55").show()
        }
    }

    /**
     * Back first closes the share panel opened by a long click, and only then leaves the screen.
     */
    override fun onBackPressed() {
        if (mDataBinding.rlShare.visibility == View.VISIBLE) {
            mDataBinding.rlShare.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Resets the playing row's sound and play-button flags, then cancels any synthesis in
        // progress.
        playingChatInfo?.let {
            it.isPlaySound = false
            it.isShowPlayBtn = false
            chat2Controller?.refreshAndReset()
        }
        TxtToVoiceSDK.instance.cancelVoiceComposite()
    }

    override fun playOver() {
        // Clears only playSound. showPlayBtn keeps its value.
        playingChatInfo?.let {
            it.isPlaySound = false
            chat2Controller?.refreshAndReset()
        }
    }

    override fun playStart() {
    }

    companion object {
        /**
         * The title and id are stored under the keys that initView reads.
         */
        fun start(context: Context, id: Long, title: String) {
            val intent = Intent(context, ChatInfoItemActivity::class.java)
            val bundle = Bundle()
            bundle.putString("data_title", title)
            bundle.putLong("data_id", id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
