/*
 * Runs a chat screen where the user types or dictates a scheduling request, the view model sends
 * it to a chat API, and the reply is typed out character by character into a list backed by
 * RiChengController. A question can only be sent when the MMKV login flag is set and answerPending
 * is clear. Sending adds a "." placeholder row and sets answerPending; the flag clears when the
 * reply finishes typing or when the request fails, so only one question is in flight. Tapping or
 * long-pressing a reply parses it into a RiChengResultDto, stores a RiChengInfoDto through
 * GreenDao and, once permissions allow, adds a one-hour calendar event. The API key is fetched at
 * startup into UserInfoConfig, and sendQuestion only issues a request when that key is present.
 */
package com.obvavo.chronometer.activity

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.VIBRATE
import android.Manifest.permission.WRITE_CALENDAR
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.controller.RiChengController
import com.obvavo.chronometer.databinding.ActivityAiRiChengBinding
import com.obvavo.chronometer.dialog.PermissionHelperDialog
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.dto.RiChengResultDto
import com.obvavo.chronometer.view.audiorecord.AudioRecorderButton
import com.obvavo.chronometer.view.emj.EmotionKeyboard
import com.obvavo.chronometer.viewmodel.AiRiChengViewModel
import com.obvavo.dao.GreenDaoHelper
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.BaseActivity
import com.quaberel.base.ext.toast
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.CalendarHelper
import com.quaberel.base.util.JsonUtils
import com.quaberel.base.util.MMKVUtil
import com.permissionx.guolindev.PermissionX
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiRiChengActivity : BaseActivity<ActivityAiRiChengBinding, AiRiChengViewModel>() {
    var chatController: RiChengController? = null
    private var emotionKeyboard: EmotionKeyboard? = null
    /**
     * Set by sendQuestion when the placeholder row is added. Cleared on the last typed character
     * or on an error response. Both input paths refuse a new question while it is true.
     */
    private var answerPending = false
    /**
     * Looper.myLooper() is non-null because activity fields are initialised on the main thread.
     * The handler is used only to post one delayed scroll.
     */
    val uiHandler = Handler(Looper.myLooper()!!)
    /**
     * The last schedule row delivered by the view model. onResume reloads it by id whenever it is
     * non-null.
     */
    var riChengInfo: RiChengInfoDto? = null

    private val audioFinishRecorderListener = object : AudioRecorderButton.AudioFinishRecorderListener {
        override fun onFinish(seconds: Int, filePath: String) {
        }

        // Receives recognised speech text. When logged in, it follows the same path as the send
        // button. Otherwise the text is put in the edit box so it is still there when the user
        // comes back from the login screen.
        override fun result(content: String) {
            if (MMKVUtil.getInformation("mmkv_is_login", false)) {
                if (answerPending) {
                    "请等待答案生成".toast().show()
                    return
                }
                val chatInfoDto = ChatInfoDto()
                chatInfoDto.chatInfo = content
                chatInfoDto.isMySend = true
                chatController?.addChatInfo(chatInfoDto)
                mDataBinding.rv.scrollToPosition(chatController?.chatList!!.size)
                sendQuestion(chatInfoDto.chatInfo!!)
            } else {
                mDataBinding.includeEmotionView.barEditText.setText(content)
                LoginActivity.start(this@AiRiChengActivity)
            }
        }
    }
    override fun getLayoutID(): Int = R.layout.activity_ai_ri_cheng

    override fun initView() {
        mDataBinding.tvTitle.setText("添加日程")
        val rv = mDataBinding.rv
        chatController = RiChengController()
        rv.setAdapter(chatController!!.getAdapter())
        val lm = LinearLayoutManager(rv.context)
        // stackFromEnd keeps the newest messages pinned to the bottom, as in a chat view.
        lm.setStackFromEnd(true)
        rv.setLayoutManager(lm)
        chatController?.setPageTag(1)
        chatController?.requestModelBuild()

        // --- Emotion Keyboard Setup ---
        emotionKeyboard = EmotionKeyboard.with(this)
            .setEmotionView(mDataBinding.llEmotionLayout)
            .bindToContent(mDataBinding.rlMain)
            .bindToEditText(mDataBinding.includeEmotionView.barEditText)
            .bindToVoiceButton(mDataBinding.includeEmotionView.imgVoice) {
            }
            .bindToVoiceStart(mDataBinding.includeEmotionView.audioRecordButton)
            .bindToSend(mDataBinding.includeEmotionView.textSend)
            .build()

        // --- API Response Handling ---
        mViewModel.chatResponseData.observe(this) {
            ChatResponseHandler(this, 0).invoke(it)
        }

        // --- View Click Listeners ---
        val binding = mDataBinding
        // Empty input is ignored without feedback. The box is cleared only after the message is
        // accepted, so a send rejected because an answer is pending keeps the typed text.
        binding.includeEmotionView.textSend.setOnClickListener {
            val userInput = binding.includeEmotionView.barEditText.getText().toString()
            if (userInput.isNotEmpty()) {
                if (MMKVUtil.getInformation("mmkv_is_login", false)){
                    if (answerPending) {
                        "请等待答案生成".toast().show()
                        return@setOnClickListener
                    }
                    val chatInfoDto = ChatInfoDto()
                    chatInfoDto.chatInfo = userInput
                    chatInfoDto.isMySend = true
                    chatController?.addChatInfo(chatInfoDto)
                    binding.rv.scrollToPosition(chatController?.chatList!!.size)
                    binding.includeEmotionView.barEditText.setText("")
                    sendQuestion(userInput)
                } else {
                    LoginActivity.start(this)
                }
            }
        }
        binding.includeEmotionView.audioRecordButton.setAudioFinishRecorderListener(audioFinishRecorderListener)
        binding.ivBack.setOnClickListener { finish() }
        binding.ivRicheng.setOnClickListener { DailyActionActivity.start(this@AiRiChengActivity) }
        // Both callbacks end in handleRiChengClick. The long-press route first builds a fresh
        // RiChengInfoDto that holds only the raw response.
        chatController?.onItemLongClickListener = { v, info, _ -> if (JsonUtils.isJson(info.chatInfo)) handleLongClick(v, info.chatInfo!!) }
        chatController?.onItemRiChengClickListener = { ChatResponseHandler(this, 1).invoke(it) }

        // Observe ViewModel data
        mViewModel.mRiChengInfo.observe(this) {
            riChengInfo = it
            if (it != null) {
                "添加成功\n${riChengInfo!!.action_name}".toast().show()
            }
        }

        mViewModel.mApiKey.observe(this) {
            if (it != null) {
                val dto = it
                // The key is stored only when the server reports "success" with data. Otherwise
                // UserInfoConfig keeps its previous key, and sendQuestion shows a toast instead of
                // requesting while that key is empty.
                if (dto.appKey != null) {
                    val riChengApiKey = dto.appKey!!
                    UserInfoConfig.riChengApiKey = riChengApiKey
                }
            }
        }

        // initial status bar
        initStatesBar(true)
        // 网络请求相关
        NetManager.addHeaders(
            hashMapOf(
                "deviceId" to UserInfoConfig.deviceID,
                "token" to UserInfoConfig.user_token,
            )
        )

        // Runs after the deviceId and token headers are registered, so the key request carries
        // them.
        mViewModel.getApiKey()
    }

     /**
      * Adds a bot row holding "." plus the question and sets answerPending. It then schedules a
      * second scroll 500 ms later so the list is scrolled again after layout.
      */
     private fun sendQuestion(str:String) {
         // Request API
         val chatInfoDto = ChatInfoDto()
         chatInfoDto.chatInfo = "."
         chatInfoDto.isMySend = false
         chatInfoDto.question = str
         chatController?.addChatInfo(chatInfoDto)
         mDataBinding.rv.scrollToPosition(chatController?.chatList!!.size)
         answerPending = true
         uiHandler.postDelayed({
             chatController?.let { mDataBinding.rv.scrollToPosition(it.chatList.size) }
         },500)
         // --- API Request Logic ---
         if (UserInfoConfig.riChengApiKey.isNotEmpty()) {
             val headers = hashMapOf(
                 "Authorization" to "Bearer ${UserInfoConfig.riChengApiKey}",
                 "Content-Type" to "application/json"
             )
             NetManager.addHeaders(headers)
             mViewModel.getChatResponse(str, currentDate, UserInfoConfig.user_name, "")
         } else {
             "登录信息失效，请重新登录".toast().show()
             answerPending = false
         }
    }

    /**
     * Recomputed from the device clock on every read, with a four-digit year and zero-padded month
     * and day joined by hyphens.
     */
    val currentDate: String
        get() {
        val currentDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        return currentDate
    }

    /**
     * Adds the days to DAY_OF_YEAR, and Calendar rolls the month and year as needed. For example,
     * days = 3 returns the current time of day three days later, in epoch milliseconds.
     */
    fun getTimestampAfterDays(days: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.timeInMillis
    }

    /**
     * fromJson parses the reply text. The toast reports either the stored action name or that the
     * time was out of range, depending on saveRiChengResult's result.
     */
    private fun handleRiChengClick(responseStr: String, riChengInfoDto: RiChengInfoDto) {
         val riChengResultDto: RiChengResultDto = RiChengResultDto.fromJson(responseStr)
         val addResult = saveRiChengResult(riChengResultDto, riChengInfoDto)
         if (addResult) {
             "添加成功\n${riChengResultDto.action_name}".toast().show()
         } else {
             "超出时间范围\n${riChengResultDto.action_name}".toast().show()
         }
    }

    private fun handleLongClick(view: View, responseStr: String) {
        val riChengInfoDto = RiChengInfoDto()
        riChengInfoDto.full_response = responseStr
        this.handleRiChengClick(responseStr, riChengInfoDto)
    }

    /**
     * A positive period_sec is handed to CalendarHelper to derive both the display time and the
     * timestamp. Otherwise datetime must be a date strictly after today. Returning false means
     * nothing is stored and no calendar event is created, so a same-day datetime is rejected.
     */
    fun saveRiChengResult(response: RiChengResultDto, riChengInfoDto: RiChengInfoDto): Boolean {
        riChengInfoDto.action_name = response.action_name
        if (response.period_sec!! > 0) {
            riChengInfoDto.time = CalendarHelper.getFeatureDate(response.period_sec!!)
            riChengInfoDto.time_stamp = CalendarHelper.getTimestampAfterDays(response.period_sec!!)
        } else if (isFutureDate(response.datetime!!)) {
            riChengInfoDto.time = response.datetime!!
            riChengInfoDto.time_stamp = CalendarHelper.getTimestampForDate(response.datetime!!)
        } else {
            return false
        }
        // The row is inserted before permissions are checked, so it stays stored even if the
        // calendar step is declined.
        GreenDaoHelper.getInstance().getRiChengInfoDtoDao().insert(riChengInfoDto)
        val permissions = arrayListOf(POST_NOTIFICATIONS, VIBRATE,READ_CALENDAR,WRITE_CALENDAR)
        val havaPerList = arrayListOf(READ_CALENDAR,WRITE_CALENDAR)
        // When the manufacturer string matches, only the two calendar permissions are required. On
        // other devices the notification and vibrate permissions are required as well.
        val finalPermission = if (Build.MANUFACTURER == "HUAWEI") havaPerList else permissions
        val isPermissionOK = isPermissionOK(finalPermission)
        if (isPermissionOK) {
            val actionName = response.action_name
            val timestampAfterDays = riChengInfoDto.time_stamp
            // The event lasts one hour: the end is the start plus 3,600,000 ms.
            CalendarHelper.addEventToCalendar(
                this,
                actionName!!,
                timestampAfterDays,
                timestampAfterDays + 3600000,
                null,
                null
            )
        } else {
            // Without the permissions, a helper dialog is shown, and its confirm action runs the
            // PermissionX request. The event is added only if every permission is granted. The
            // method still returns true because the row is already saved.
            PermissionHelperDialog.show(this, getString(R.string.daily_helper), {
                PermissionX.init(this).permissions(finalPermission).request { allGranted, _, _ ->
                    if (allGranted) {
                        val timestampAfterDays = riChengInfoDto.time_stamp
                        CalendarHelper.addEventToCalendar(
                            this,
                            response.action_name!!,
                            timestampAfterDays,
                            timestampAfterDays + 3600000,
                            null,
                            null
                        )
                    }
                }
            }, {})
        }
        return true
    }

    fun isFutureDate(dateString: String): Boolean {
        val now = LocalDate.now()
        // LocalDate.parse expects an ISO yyyy-MM-dd string and throws DateTimeParseException
        // otherwise. isAfter is strict, so today's date returns false.
        val inputDate = LocalDate.parse(dateString)
        return inputDate.isAfter(now)
    }

    fun isPermissionOK(permissions: ArrayList<String>): Boolean {
        // Returns false at the first permission that is not granted. An empty list returns true.
        permissions.forEach {
            if (!PermissionX.isGranted(this, it)) {
                return false
            }
        }
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Checks only touch-down events. The event is always passed on to super afterwards, so
        // normal touch handling still runs after the keyboard panel closes.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(currentFocus, ev)) {
                emotionKeyboard?.closeAndEmj()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /** Check if we need to hide the input method. */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Only a focused EditText can trigger hiding. The test uses the vertical axis alone: a
        // touch whose y is at or above the field's top edge in window coordinates returns true.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val top = leftTop[1]
            val bottom = top + v.height
            val left = leftTop[0]
            val right = left + v.width
            return !(event.y > top)
        }
        return false
    }

    fun setChatInfoToView(chatInfoDto: ChatInfoDto, responseStr: String) {
        // Stores the reply in the shared pendingText and starts the typing animation on the main
        // dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            pendingText = responseStr
            showString(chatInfoDto)
        }
    }

    // 定义打字速度范围
    private val charDelayRange = 10..200

    // 存储待处理的文本
    private var pendingText: String = ""

    // 处理文本并更新 UI 的方法
    private suspend fun showString(chatInfoDto: ChatInfoDto?) {
        val displayText = StringBuilder()
        // 遍历字符并应用随机延迟
        for (index in pendingText.indices) {  // 使用 indices 来遍历每个字符的索引
            // Each character waits a random pause from the range's first value up to, but not
            // including, its last. A 50-character reply therefore takes about 50 × 104.5 ms,
            // roughly 5 seconds, on average.
            val delayTime = Random.nextInt(charDelayRange.first, charDelayRange.last).toLong()
            val char = pendingText[index]  // 获取当前字符
            delay(delayTime)  // 延迟

            withContext(Dispatchers.Main) {  // 切换到主线程
                // The observer only accepts a non-empty msg, so the loop always reaches this
                // branch. A new question is accepted only once the full reply is shown.
                if (index == pendingText.length - 1) { // 判断是否为最后一个字符
                    answerPending = false
                    chatInfoDto?.isLoadFinished = true
                }
                displayText.append(char)  // 每次更新一个字符
                chatInfoDto?.apply {
                    chatInfo = displayText.toString()
                    isMySend = false
                }
                // The list is refreshed after every character so the partial text appears as it
                // grows.
                chatController?.refreshAndReset()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads the last saved schedule row by its id each time the screen resumes.
        if (riChengInfo != null) {
            mViewModel.getRiChengInfo(riChengInfo!!._id.toLong())
        }
    }
    companion object{
        fun start(context: Context){
            // A plain explicit intent with no extras, because the screen reads no arguments.
            val starter = Intent(context, AiRiChengActivity::class.java)
            context.startActivity(starter)
        }
    }
}
