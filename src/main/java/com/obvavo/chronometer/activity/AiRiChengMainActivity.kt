/*
 * Drives a chat screen where the user types or dictates a request, sends it to a remote model
 * through AiRiChengViewModel, and turns the JSON answer into stored schedules and device calendar
 * events. A message travels from the send button or recorder callback through
 * sendMessage/sendQuestion, which add a user bubble and an empty loading reply to
 * RiChengController and set isGenerating. The reply arrives on chatResponseData, is parsed by
 * formatResultForRicheng, saved by saveSchedule, and revealed in chunks by showString, which
 * clears isGenerating at the end. Request headers are handed to NetManager before each ViewModel
 * call, and LiveData observers and FlowBus events keep the API key, token and font state in step.
 */
package com.obvavo.chronometer.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.controller.RiChengController
import com.obvavo.chronometer.databinding.ActivityAiRiChengMainBinding
import com.obvavo.chronometer.dialog.AiTiShiDialog
import com.obvavo.chronometer.dialog.PermissionHelperDialog
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.dto.ChatResponse2Dto
import com.obvavo.chronometer.dto.RiChengResultDto
import com.obvavo.chronometer.eventbus.FlowBus
import com.obvavo.chronometer.utils.GsonUtils
import com.obvavo.chronometer.utils.RecurrenceRuleUtils
import com.obvavo.chronometer.view.audiorecord.AudioRecorderButton
import com.obvavo.chronometer.view.emj.EmotionKeyboard
import com.obvavo.chronometer.viewmodel.AiRiChengViewModel
import com.obvavo.chronometer.voicetotext.TxtToVoiceProcessListener
import com.obvavo.chronometer.voicetotext.TxtToVoiceSDK
import com.obvavo.dao.ChatHistoryInfoDto
import com.obvavo.dao.ChatMessageDto
import com.obvavo.dao.GreenDaoHelper
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.BaseActivity
import com.quaberel.base.config.DefaultConfig
import com.quaberel.base.ext.logEWithFormat
import com.quaberel.base.ext.toast
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.CalendarHelper
import com.quaberel.base.util.MMKVUtil
import com.permissionx.guolindev.PermissionX
import com.nineoldandroids.view.ViewHelper
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

/**
 * Hosts the chat list, the emotion/voice input bar and a left drawer, and listens for
 * speech-synthesis playback through TxtToVoiceProcessListener.
 */
class AiRiChengMainActivity : BaseActivity<ActivityAiRiChengMainBinding,AiRiChengViewModel>(),
    TxtToVoiceProcessListener {
    var riChengController: RiChengController? = null
    private var emotionKeyboard: EmotionKeyboard? = null

    /**
     * True from sendQuestion until showString has revealed the final chunk; both send paths refuse
     * new input while it is set.
     */
    private var isGenerating=false

    var riChengInfo:RiChengInfoDto?=null

    /**
     * Set when an API key request is issued and cleared when mApiKey emits, so onResume does not
     * fire a second getApiKey while one is outstanding.
     */
    var apiKeyRequested = false

    /**
     * Null means the next saveChatMessage call inserts a new history row; the new-conversation
     * button resets it to null.
     */
    private var chatHistory: ChatHistoryInfoDto? = null   // 当前会话
    var isLoadPending = false

    var isSending = false

    private var isDrawerOpen = false
    /**
     * Armed by the first back press and cleared by a delayed task 2000 ms later; a second press
     * inside that window exits.
     */
    var backPressedOnce = false

    /**
     * Set by the page-refresh FlowBus event and handled on the next onResume, which rebuilds the
     * activity with the new font scale.
     */
    var needsRecreate = false

    private val handler = Handler(Looper.myLooper()!!)
    val uiHandler get() = handler
    var isReady = false
    /**
     * Replaced with a fresh random UUID each time the new-conversation button is tapped, and
     * passed with every chat request.
     */
    var conversationId: String = ""  // 初始为空

    var lastQuestion: String = ""
    var draftText: String = ""


    private val audioFinishListener = object : AudioRecorderButton.AudioFinishRecorderListener {
        override fun onFinish(seconds: Int, filePath: String) {
        }

        // Speech result path: unlike sendMessage it does not clear the edit box or update
        // lastQuestion, and when the user is logged out it leaves the recognized text in the edit
        // box before opening login.
        override fun result(content: String) {
            if(MMKVUtil.getInformation("mmkv_is_login",false)){
                //已登录
                if(isGenerating){
                    toast("请等待答案生成").show()
                    return
                }
                if(UserInfoConfig.riChengApiKey.isNotEmpty() == true){
                    val info=ChatInfoDto()
                    info.chatInfo=content
                    info.isMySend=true
                    riChengController?.addChatInfo(info)
                    scrollToBottom ()
                    sendQuestion(info.chatInfo!!)
                }else{
                    toast("登录信息失效,请重新登录").show()
                }
            }else{
                //未登录
                mDataBinding.includeEmotionView.barEditText.setText(content)
                LoginActivity.start(this@AiRiChengMainActivity)
            }
        }

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AiRiChengMainActivity::class.java))
        }
    }


    override fun getLayoutID(): Int=R.layout.activity_ai_ri_cheng_main

    /**
     * Only ACTION_DOWN events are checked, so one tap above the focused edit box closes the
     * keyboard and emoji panel once, and the event is still passed on to the normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN && isShouldHideInput(currentFocus, ev)) {
            emotionKeyboard?.closeAndEmj()
        }
        return super.dispatchTouchEvent(ev)
    }
    /**
     * Returns false whenever the focused view is not an EditText, so touches never hide input
     * while another view or nothing holds focus.
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val top = location[1]
            val right = v.width
            val bottom = v.height
            // Compares the touch y with the edit box's top in window coordinates, so any touch at
            // or above that edge counts as outside; touches below it, inside the bar, keep the
            // keyboard open.
            return !(event.y > top)
        }
        return false
    }
    override fun initView() {
        mDataBinding.tvTitle.text="历史"
        val epoxyRV = mDataBinding.rv
        riChengController = RiChengController()
        epoxyRV.adapter = riChengController!!.adapter
        // Stacking from the end keeps a short conversation pinned to the bottom of the list, next
        // to the input bar, like a chat view.
        val layoutManager = LinearLayoutManager(epoxyRV.context).apply {
            stackFromEnd = true
        }
        epoxyRV.layoutManager = layoutManager
        riChengController?.setPageTag(1)
        riChengController?.requestModelBuild()
        // The right-hand drawer is locked closed, so only the left drawer can be opened;
        // onDrawerClosed re-applies the same lock.
        mDataBinding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            Gravity.RIGHT
        )

        // 初始化表情键盘，编辑框
        emotionKeyboard = EmotionKeyboard.with(this)
            .setEmotionView(mDataBinding.llEmotionLayout)
            .bindToContent(mDataBinding.rlMain)
            .bindToEditText(mDataBinding.includeEmotionView.barEditText).bindToVoiceButton(
                mDataBinding.includeEmotionView.imgVoice
                ) {
                    // 切换到语音输入前申请录音权限
                    PermissionX.init(this@AiRiChengMainActivity)
                        .permissions(Manifest.permission.RECORD_AUDIO)
                        .request { _, _, _ -> }
                }.bindToVoiceStart(mDataBinding.includeEmotionView.audioRecordButton
                ).bindToSend(mDataBinding.includeEmotionView.textSend).build()

        // Scales and shifts the main content while the left drawer slides, and switches the status
        // bar icon style on open and close.
        mDataBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                val mContent: View = mDataBinding.drawerLayout.getChildAt(0)
                // For slideOffset 0.5, scale is 0.5, the content shrinks to 0.95 of its size
                // around its left-middle pivot, moves right by half the drawer width, and clMain
                // gets a 30 px corner radius.
                val scale = 1 - slideOffset
                val rightScale = 0.9f + scale * 0.1f
                if (drawerView.tag == "LEFT") {
                    val offset = drawerView.measuredWidth * (1 - scale)
                    ViewHelper.setTranslationX(mContent, offset)
                    ViewHelper.setPivotX(mContent, 0f)
                    ViewHelper.setPivotY(mContent, (mContent.measuredHeight / 2).toFloat())
                    mContent.invalidate()
                    ViewHelper.setScaleX(mContent, rightScale)
                    ViewHelper.setScaleY(mContent, rightScale)
                    mDataBinding.clMain.background = createRoundRectangleDrawable(Color.WHITE, 60 * slideOffset)
                }
            }

            override fun onDrawerOpened(drawerView: View) {
                isDrawerOpen=true
                if (drawerView.tag == "LEFT") {
                    initStatesBar(false)
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                initDrawerLayout()
                isDrawerOpen=false
                if (drawerView.tag == "LEFT") {
                    initStatesBar(true)
                }
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })

        // Each chat answer is handed to formatResultForRicheng; null emissions are ignored.
        mViewModel.chatResponseData.observe(this) {
            AiRiChengMainResultHandler(1, this).invoke(it)
        }

        // Login is checked first, then the generating flag, then non-empty text, then a non-empty
        // API key; only when all pass is the question sent.
        mDataBinding.includeEmotionView.textSend.setOnClickListener {
            if(MMKVUtil.getInformation("mmkv_is_login",false)){
                //已登录
                if(isGenerating){
                    toast("请等待答案生成").show()
                    return@setOnClickListener
                }
                val question= mDataBinding.includeEmotionView.barEditText.text.toString()
                if(question.isNotEmpty() == true){
                    if(UserInfoConfig.riChengApiKey.isNotEmpty() == true){
                        sendMessage(question)
                    }else{
                        toast("登录信息失效,请重新登录").show()
                    }
                }else{
                    toast("请输入要答疑的问题").show()
                }
            }else{
                //未登录
                LoginActivity.start(this@AiRiChengMainActivity)
            }
        }

        mDataBinding.includeEmotionView.audioRecordButton.setAudioFinishRecorderListener(audioFinishListener)

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }

        mDataBinding.ivRicheng.setOnClickListener {
            if(MMKVUtil.getInformation("mmkv_is_login",false)){
                //已登录，跳转到日程管理
                AiRiChengActivity.start(this@AiRiChengMainActivity)
            }else{
                //未登录
                toast("请登录后查看日程管理").show()
                LoginActivity.start(this@AiRiChengMainActivity)
            }
        }

        mDataBinding.ivTishi.setOnClickListener{
            AiTiShiDialog(this@AiRiChengMainActivity).show()
        }

        mDataBinding.ivPersonal.setOnClickListener {
            if(MMKVUtil.getInformation("mmkv_is_login",false)){
                //已登录
                SettingActivity.start(this@AiRiChengMainActivity)
            }else{
                //未登录
                 LoginActivity.start(this@AiRiChengMainActivity)
            }
        }

        mDataBinding.tvTitle.setOnClickListener {
            AiRiChengMainClickListener(this@AiRiChengMainActivity, 2).onClick(it)
        }
        // Starts a new conversation: new id, no history row, cleared list, then both scroll calls
        // run, the second after the 500 ms delay in scrollToBottom.
        mDataBinding.ivRight.setOnClickListener {
            conversationId = UUID.randomUUID().toString()
            chatHistory = null
            riChengController?.list?.clear()
            riChengController?.isAtTop = true
            riChengController?.requestModelBuild()
            mDataBinding.rv.smoothScrollToPosition(0)
            scrollToBottom()
        }
        // Copies the pressed message's text to the system clipboard under the label "chat".
        riChengController?.onItemLongClickListener = { _, info, _ ->
            // 长按复制消息内容
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("chat", info.chatInfo))
            toast("已复制到剪贴板").show()
        }

        // Remembers the tapped schedule so onResume can reload it after the user returns from the
        // detail screen.
        riChengController?.onItemRiChengClickListener = { info ->
            AiRiChengMainResultHandler(0, this).invoke(info)
        }

        mViewModel.mRiChengInfo.observe(this) {
            riChengController?.refreshAndReset()
        }

        // Any API key emission clears the pending flag, whatever its value.
        mViewModel.mApiKey.observe(this) {
            AiRiChengMainResultHandler(3, this).invoke(it)
        }

        mViewModel.mApiKey2.observe(this) {
        }

        // A refreshed login token triggers a new API key request, which needs the new token in its
        // headers.
        mViewModel.mRefreshToken.observe(this) {
            AiRiChengMainResultHandler(4, this).invoke(it)
            requestApiKey()
        }

        // Only marks the page; the recreate itself is deferred to onResume so it happens when the
        // activity is in the foreground.
        FlowBus.with<String>("live_bus_refresh_page").register(this) {
            needsRecreate = true
        }


        //状态栏设为亮色 (暗色图标)
        initStatesBar(true)

        // The token refresh and the API key request below are issued one after the other without
        // waiting for each other.
        if (null!=UserInfoConfig.refreshToken && UserInfoConfig.refreshToken!!.isNotEmpty() == true){
            refreshLoginToken(UserInfoConfig.refreshToken!!)
        }
        requestApiKey()

        //设置请求头
        val headers = HashMap<String, String>()
        headers["deviceId"] = UserInfoConfig.deviceID
        headers["token"] = UserInfoConfig.user_token
        NetManager.addHeaders(headers)

        mViewModel.getApiKey2("changliao")

        // Marks the key as requested so onResume does not ask again before mApiKey answers.
        apiKeyRequested = true

        //未显示过提示框则弹出来
        if(!MMKVUtil.getInformation("mmkv_show_tishi_dialog",false)){
            AiTiShiDialog(this@AiRiChengMainActivity).show()
        }

    }

    private fun initDrawerLayout() {
        mDataBinding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            Gravity.RIGHT
        )
    }

    /**
     * Builds a plain filled rectangle whose corner radius follows the drawer slide; the return
     * value is never null in this code.
     */
    fun createRoundRectangleDrawable(color: Int, cornerRadius: Float) :GradientDrawable?{
        val drawable = GradientDrawable()
        //置矩形
        drawable.shape = GradientDrawable.RECTANGLE
        //设置矩形填充颜色
        drawable.setColor(color)
        // 指定为圆角矩形，并设置圆角半径
        drawable.cornerRadius = cornerRadius

        return drawable
    }

    /**
     * Headers go to NetManager before the ViewModel call so the key request carries the current
     * device id and user token.
     */
    private fun requestApiKey() {
        val headers = HashMap<String, String>()
        headers["deviceId"] = UserInfoConfig.deviceID
        headers["token"] = UserInfoConfig.user_token
        NetManager.addHeaders(headers)


        mViewModel.getApiKey()
        apiKeyRequested = true // 标记已请求
    }

    /**
     * Returns true only if every listed permission is granted; an empty list gives true.
     */
    public fun isPermissionOK(list: ArrayList<String>):Boolean{
        for (permission in list){
            val haspermission = PermissionX.isGranted(this,permission);
            if (haspermission == false){
                return false;
            }
        }
        return true;
    }

    /**
     * Adds an empty, loading answer bubble that later receives the streamed text, sets
     * isGenerating, and posts the question with the current date, user name and conversation id.
     */
    private fun sendQuestion(question: String) {
        val info=ChatInfoDto()
        info.question=question
        info.chatInfo=""
        info.isMySend=false
        riChengController?.addChatInfo(info)
        scrollToBottom ()
        isGenerating=true
        // lastChatInfoDto is taken to be the placeholder just added, so its loading indicator is
        // turned on before the request starts.
        riChengController?.lastChatInfoDto?.let {
            it.showLoading=true
            riChengController?.refreshAndReset()
        }
        //设置请求头
        val headers = HashMap<String, String>()
        // The chat endpoint is called with a bearer API key and a JSON content type rather than
        // the device id and token headers used elsewhere.
        headers["Authorization"] = "Bearer "+UserInfoConfig.riChengApiKey
        headers["Content-Type"] = "application/json"
        NetManager.addHeaders(headers)
        mViewModel.getChatResponse(question, CalendarHelper.getCurrentDate(), UserInfoConfig.user_name, conversationId)
    }


    private fun refreshLoginToken(refreshToken: String) {
        //设置请求头
        val headers = HashMap<String, String>()
        headers["deviceId"] = UserInfoConfig.deviceID
        headers["token"] = UserInfoConfig.user_token
        NetManager.addHeaders(headers)
        mViewModel.refreshToken(refreshToken)
    }

    /**
     * Copies one parsed schedule into the database entity, stores it, and then adds a matching
     * calendar event, asking for permissions first when they are missing.
     */
    private fun saveSchedule(riChengDto: RiChengResultDto, riChengInfoDto: RiChengInfoDto) {
        riChengInfoDto.action_name=riChengDto.action_name
        riChengInfoDto.time=riChengDto.datetime!!
        riChengInfoDto.time_stamp=CalendarHelper.getTimestampForDate(riChengDto.datetime!!)
        // DAILY, WEEKLY and MONTHLY set repeat and repeat_unit first, but the block after them
        // sets repeat to "4" for every non-empty rule; for "FREQ=WEEKLY" repeat ends as "4" and
        // repeat_unit stays 1, and an unrecognized rule leaves repeat_unit untouched.
        if(!riChengDto.repeatRule.isNullOrEmpty()){
            when(riChengDto.repeatRule){
                "FREQ=DAILY"->{
                    riChengInfoDto.repeat = "0"
                    riChengInfoDto.repeat_unit = 0
                }
                "FREQ=WEEKLY"->{
                    riChengInfoDto.repeat = "1"
                    riChengInfoDto.repeat_unit = 1
                }
                "FREQ=MONTHLY"->{
                    riChengInfoDto.repeat = "2"
                    riChengInfoDto.repeat_unit = 2
                }
            }
            riChengDto.repeatRule?.let {
                val rule=RecurrenceRuleUtils.parseRule(it)
                riChengInfoDto.repeat = "4"
                // repeat_count is only set when the parsed rule carries a COUNT; otherwise it
                // keeps the entity's default.
                rule.count?.let { count ->
                    riChengInfoDto.repeat_count=count
                }
            }
        }else{
            riChengInfoDto.repeat = "0"
        }

        // The database row is written before any permission check, so the schedule is stored even
        // if calendar access is later refused.
        GreenDaoHelper.getInstance().riChengInfoDtoDao.insert(riChengInfoDto)


        val permissionList = arrayListOf(
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.VIBRATE,
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )
        val permissionList2 = arrayListOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )
        lateinit var permissionArray: ArrayList<String>

        // On devices whose manufacturer string is exactly HUAWEI only the two calendar permissions
        // are requested; elsewhere notification and vibration are added.
        if (Build.MANUFACTURER == "HUAWEI") {
            // 华为手机只需要开启读写日程权限
            permissionArray = permissionList2
        } else {
            permissionArray = permissionList

        }

        if (isPermissionOK(permissionArray)) {
            // The start time comes from period_sec, and the event ends one hour later (3,600,000
            // ms after start).
            val startTime = CalendarHelper.getTimestampAfterDays(riChengDto.period_sec!!)  // 开始时间
            // The reminder argument is period_sec in whole minutes, so 600 seconds gives 10 and 90
            // gives 1.
            CalendarHelper.addEventToCalendar(
                this,
                riChengDto.action_name!!,  // 事件标题
                startTime,
                startTime + 60 * 60 * 1000,  // 结束时间（示例：1小时后）
                null, // 地点
                null, // 描述
                if(riChengDto.period_sec!=null) riChengDto.period_sec!!.toInt() / 60 else 0,
                riChengDto.repeatRule // 重复规则
            )
        } else {
            // 动态权限申请
            PermissionHelperDialog.show(
                this@AiRiChengMainActivity,
                getString(R.string.daily_helper),
                {
                    // The event is only added when every requested permission is granted; a
                    // partial grant or the dialog's cancel action adds nothing.
                    PermissionX.init(this@AiRiChengMainActivity)
                        .permissions(permissionArray)
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                val startTime = CalendarHelper.getTimestampAfterDays(riChengDto.period_sec!!)
                                CalendarHelper.addEventToCalendar(
                                    this@AiRiChengMainActivity,
                                    riChengDto.action_name!!,
                                    startTime,
                                    startTime + 60 * 60 * 1000,
                                    null,
                                    null,
                                    if(riChengDto.period_sec!=null) riChengDto.period_sec!!.toInt() / 60 else 0,
                                    riChengDto.repeatRule
                                )
                            }
                        }
                },
                {
                }
            )
        }

    }

    /**
     * Treats the answer text as a JSON array of schedules; a non-empty array creates them, an
     * empty or null one shows a fallback reply.
     */
    fun formatResultForRicheng(result:ChatResponse2Dto){

        try {
            val type: Type =
                object : TypeToken<List<RiChengResultDto?>?>() {}.type
            // A malformed answer throws here and is caught below, where it is logged and the
            // loading flag and isGenerating are cleared.
            val list = GsonUtils.fromJsonToList<RiChengResultDto>(
                result.answer, type
            )
            if (!list.isNullOrEmpty()) {
                // Every entry is attached to the same last chat message, so with several schedules
                // the bubble ends up pointing at the last one saved and a reveal is started per
                // entry.
                for (riChengDto in list) {
                    //插入到数据库
                    val riChengInfoDto=RiChengInfoDto()
                    saveSchedule(riChengDto,riChengInfoDto)
                    val info =riChengController?.lastChatInfoDto
                    info?.isShowRiCheng=true
                    info?.richengInfo=riChengInfoDto
                    info?.showLoading=false
                    info?.let {
                        setChatInfoToView(info,"好的，已经帮您创建了日程，您可以查看日程列表查看日程详情哦~")
                    }
                }
            }else{
                // The fallback reply still goes through setChatInfoToView, so showString clears
                // isGenerating when it finishes.
                val info =riChengController?.lastChatInfoDto
                info?.showLoading=false
                info?.let {
                    setChatInfoToView(info,"不好意思，我没有理解您的意思，请重新输入您的要求，例如：提醒我三天后去看望王奶奶")
                }
            }
        } catch (e: Exception) {
            // Exceptions without a message are dropped without a log line.
            e.message?.let {
                logEWithFormat(it)
            }
            riChengController?.lastChatInfoDto?.showLoading=false
            isGenerating=false
            riChengController?.refreshAndReset()
        }

    }

    /**
     * Creates the conversation row on first use, then appends one message row and re-saves the
     * conversation so the history screen can reload it.
     */
    fun saveChatMessage(question: String?, answer: String, leftVisible: Boolean) {
        if (chatHistory == null) {
            chatHistory = ChatHistoryInfoDto()
            // The first saved answer becomes the conversation title.
            chatHistory!!.chatTitle = answer
            chatHistory?.chatStamp = System.currentTimeMillis()
            GreenDaoHelper.getInstance().chatHistoryInfoDao.insert(chatHistory)
        }
        chatHistory?.mCvsationID=conversationId

        // 2. 保存消息
        val message = ChatMessageDto()
        // The history row was inserted above when new, so its id is available here as the
        // message's foreign key.
        message.chatId = chatHistory?.get_id()
        message.msg = answer
        message.qus = question
        message.isLeft = leftVisible
        GreenDaoHelper.getInstance().chatMessageDtoDao.insert(message)

        // 3. 追加消息
        chatHistory?.messages?.add(message)
        // The update also stores the mCvsationID set above.
        GreenDaoHelper.getInstance().chatHistoryInfoDao.update(chatHistory)

        // Tells listeners to re-read chat data from the database after the new message is stored.
        FlowBus.with<String>("live_bus_reload_data_from_db").post(lifecycleScope,"0")
    }

    /**
     * Waits 500 ms before scrolling; with no items the target position is -1.
     */
    private fun scrollToBottom() {
        mDataBinding.rv.postDelayed({
            mDataBinding.rv.smoothScrollToPosition( (riChengController?.getCurrentData()?.size ?: 0) - 1)
        }, 500) // 延迟500ms，确保适配器数据已更新

    }

    /**
     * Shows the typed question, remembers it, clears the edit box, then starts the request with a
     * loading reply.
     */
    fun sendMessage(question: String) {
        val info=ChatInfoDto()
        info.chatInfo=question
        info.isMySend=true
        riChengController?.addChatInfo(info)
        scrollToBottom ()
        lastQuestion = question
        mDataBinding.includeEmotionView.barEditText.setText("")
        sendQuestion(info.chatInfo!!)
    }

    /**
     * With the drawer open, back only closes it; otherwise two presses within 2000 ms are needed
     * to leave.
     */
    override fun onBackPressed() {
        if (!isDrawerOpen) {
            if (backPressedOnce) {
                // 如果再次按下返回键，则退出应用
                super.onBackPressed()
            } else {
                backPressedOnce = true
                // 显示提示信息
                toast("再按一次退出").show()
                // 启动延迟任务，在2秒后重置标志位
                Handler().postDelayed({ backPressedOnce = false }, 2000)
            }
        } else {
            mDataBinding.drawerLayout.closeDrawers()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any callbacks still queued on this activity's handler when it is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        // Stops any ongoing speech synthesis when the screen leaves the foreground.
        super.onPause()
        //退出
        TxtToVoiceSDK.instance.cancelVoiceComposite()    }

    override fun onResume() {
        super.onResume()
        refreshLoginToken(UserInfoConfig.refreshToken!!)
        // Only asks for the key when nothing is pending and no key is stored.
        if(!apiKeyRequested && UserInfoConfig.riChengApiKey.isEmpty()){
            mViewModel.getApiKey()
        }
        // The listener is registered again on every resume so playback callbacks reach this
        // screen.
        TxtToVoiceSDK.instance.setProcessListener(this)
        // Reloads the last tapped schedule; its emission on mRiChengInfo rebuilds the chat list.
        riChengInfo?.let {
            mViewModel.getRiChengInfo(it.get_id())
        }
        // Applies the default font scale and recreates the activity, then clears the flag so it
        // happens once per refresh event.
        if(needsRecreate){
            //更新字体设置
            updateFontScale(DefaultConfig.DEFAULT_FONT_SIZE)
            recreate()
            // 动态恢复状态
            needsRecreate = false
        }
    }

    /**
     * Stores the text in fullAnswer and starts the chunked reveal on the main dispatcher.
     */
    fun setChatInfoToView(info:ChatInfoDto,answerStr: String){
        lifecycleScope.launch(Dispatchers.Main) {
            fullAnswer = answerStr
            showString(info)
        }
    }

    override fun playStart() {
    }

    override fun playOver() {
    }

    /**
     * Shared between setChatInfoToView and showString; it is read on each loop pass, so a later
     * call changes the text an earlier reveal continues with.
     */
    var fullAnswer: String=""
    /**
     * Random.nextInt excludes the upper bound, so delays fall in 10..199 ms.
     */
    private val delayRange = 10..200  // Random delay range in ms
    /**
     * Likewise chunk sizes fall in 1..19 characters.
     */
    private val chunkSizeRange = 1..20 // Random chunk size

    /**
     * Reveals fullAnswer into info a random chunk at a time after random pauses, rebuilding the
     * list after each chunk.
     */
    private suspend fun showString(info:ChatInfoDto) {
        var displayedString = StringBuilder()
        var currentIndex = 0
        // For a 30-character answer with chunks 12 then 19, endIndex is 12, then min(31, 30) = 30
        // and the loop stops; an empty answer never runs the body, so isGenerating is not cleared
        // here.
        while (currentIndex < fullAnswer.length) {
            // Generate random delay and chunk size
            val delayTime = Random.nextInt(delayRange.first,delayRange.last)
            val chunkSize = Random.nextInt(chunkSizeRange.first,chunkSizeRange.last)
            // Ensure we do not go beyond the length of the string
            val endIndex = minOf(currentIndex + chunkSize, fullAnswer.length)

            // Random chunk of text

            val chunk = fullAnswer.substring(currentIndex, endIndex)

            // Show the chunk after a random delay
            delay(delayTime.toLong())

            // Update StringBuilder and display
            withContext(Dispatchers.Main) {
                displayedString.append(chunk)
                info.chatInfo = displayedString.toString()
                info.isMySend=false
                riChengController?.refreshAndReset()
                // Only the final chunk ends generation and marks the message finished, which
                // re-enables sending.
                if (endIndex == fullAnswer.length) {
                    isGenerating=false
                    info.isLoadFinished = true
                }
            }

            // Move to next part (overlap prevention)
            currentIndex = endIndex
        }
    }
}
