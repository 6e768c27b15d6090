/*
 * Account screen of the logged-in user: avatar, nickname, user id, and whether a phone number and
 * WeChat are bound. Its rows act through AccountManagerClickListener (bind WeChat or a phone when
 * not bound, unbind, log off, edit the nickname); results come back through AccountResultCallback.
 * The profile is redrawn from UserInfoConfig on every resume, so a phone bound in
 * VerifyBindSmsCodeActivity shows on return. A new avatar picked from the album is uploaded to OSS;
 * its URL is shown and stored, then sent to user/update (ActionRunnable type 0).
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.databinding.ActivityAccountManagerBinding
import com.obvavo.chronometer.oss.OssUtils
import com.obvavo.chronometer.oss.inface.ResultCallBack
import com.obvavo.chronometer.oss.service.OssService
import com.obvavo.chronometer.oss.view.UIDisplayer
import com.obvavo.chronometer.viewmodel.AccountManagerViewModel
import com.quaberel.base.BaseActivity
import com.quaberel.base.ext.toast
import com.quaberel.base.util.JsonUtils
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.util.glide.GlideUtils
import com.quaberel.project.wechat.wxapi.ISWXSuccessCallBack
import com.quaberel.project.wechat.wxapi.WXHolderHelp

/**
 * Shows and edits the logged-in user's account, with UserInfoConfig.user_info as the shared state
 * that every screen refresh reads and the nickname edit writes. initView must run before any
 * upload, because it builds the OSS service and registers this activity as its result callback. An
 * avatar upload then goes from the album pick, through onActivityResult and the OSS service, to
 * onSuccess. The row clicks and the two view-model observers get this activity plus a numeric
 * index that tells them which action or result they handle.
 */
class AccountManagerActivity : BaseActivity<ActivityAccountManagerBinding, AccountManagerViewModel>(),
    ResultCallBack {
    @JvmField
    var wxBound = false
    @JvmField
    var phoneBound = false
    /**
     * 头像上传后的地址
     */
    var ossLink: String = ""

    private var mOSSService: OssService? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getLayoutID(): Int = R.layout.activity_account_manager

    override fun initView() {
        mDataBinding.titleLayout.tvTitle.text = "账号管理"
        mOSSService = OssUtils.getInstance().initOSS(
            this, "http://oss-cn-beijing.aliyuncs.com", "hkyl-prod",
            UIDisplayer(mDataBinding.ivMain, mDataBinding.bar, mDataBinding.outputInfo, this)
        )
        // Without this registration, onSuccess and onFailed on this activity are never called
        // after an upload.
        OssUtils.getInstance().setResultCallBack(mOSSService, this)
        initListener()
        mViewModel.bindWeChat.observe(this, AccountResultCallback(this, 0))
        mViewModel.logOffMutableLiveData.observe(this, AccountResultCallback(this, 1))
    }

    private fun initListener() {
        mDataBinding.apply {
            // Index 7 is used twice, so the nickname row and the edit text trigger the same
            // action.
            titleLayout.ivBack.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 0))
            clAccountWechat.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 1))
            clUserPhoneNumber.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 2))
            tvLogOut.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 3))
            tvUnbindWechat.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 4))
            tvUnbindPhone.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 5))
            tvSignOut.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 6))
            clUserNickname.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 7))
            tvEdit.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 7))
            // Request code 1 here must match the requestCode check in onActivityResult.
            clUserIcon.setOnClickListener {
                // 打开系统相册选择头像
                startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), 1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }

    /**
     * 显示用户信息
     */
    fun refreshUserInfo() {
        // When user_info is null, nothing is redrawn and wxBound and phoneBound keep their
        // previous values.
        UserInfoConfig.user_info?.apply {
            mDataBinding.tvUserNickname.text = nickName
            mDataBinding.tvNickName.text = nickName
            // A null id shows as an empty string instead of "null".
            mDataBinding.tvUserId.text = id?.toString() ?: ""
            // Both bound flags are recomputed on every refresh, so they follow the latest
            // user_info; a null or empty phone counts as unbound.
            phoneBound = !phone.isNullOrEmpty()
            mDataBinding.tvPhoneNumber.text = if (phoneBound) phone else "未绑定"
            wxBound = !wxOpenid.isNullOrEmpty()
            mDataBinding.tvWxName.text = if (wxBound) "已绑定" else "未绑定"
            // A null avatar leaves whatever images the two views already show.
            avatar?.let {
                GlideUtils.loadCornerImageView(this@AccountManagerActivity, it, mDataBinding.ivUserIcon, 3)
                GlideUtils.loadCornerImageView(this@AccountManagerActivity, it, mDataBinding.ivIcon, 3)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A cancelled pick or a result with no URI ends here without uploading.
            val uri = data?.data ?: return
            // use closes the cursor on every path, including the early return on a null path; a
            // null cursor or an empty result skips the upload.
            contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                if (it.moveToFirst()) {
                    val path = it.getString(0) ?: return
                    // The object key is the current milliseconds plus the file's last path
                    // segment, e.g. path /x/a.jpg at time 1000 gives avatar/1000_a.jpg, so
                    // repeated uploads of the same file get distinct keys.
                    mOSSService?.asyncPutImage("avatar/" + System.currentTimeMillis() + "_" + path.substringAfterLast('/'), path)
                }
            }
        }
    }

    override fun onSuccess(fileName: String?, filePath: String?) {
        // post runs ActionRunnable on the main looper, with the uploaded file's resolved URL and
        // its key.
        mainHandler.post(ActionRunnable(OssUtils.getInstance().getResultUrl(fileName), this, fileName))
    }

    override fun onFailed() {
    }

    /**
     * 微信授权后绑定微信
     */
    fun wechatLogin() {
        WXHolderHelp.login(object : ISWXSuccessCallBack {
            override fun onSuccess(state: Int, code: String?) {
                // A null authorization code is dropped, and no bind request is made.
                if (code != null) mViewModel.bindWeChat(code)
            }

            override fun onFailed(msg: String?) {
                // A null failure message shows no toast.
                msg?.toast()?.show()
            }
        })
    }

    /**
     * 修改昵称：先保存到本地并显示，再提交服务器
     */
    fun updateNickName(userName: String) {
        UserInfoConfig.user_name = userName
        UserInfoConfig.user_info?.nickName = userName
        // If serialization returns null, the stored user info is not overwritten, but the
        // in-memory nickname is already changed.
        JsonUtils.toJson(UserInfoConfig.user_info)?.let { MMKVUtil.setInformation("mmkv_user_info", it) }
        // Refreshing after the local save shows the new name at once, before the server replies to
        // userUpdate.
        refreshUserInfo()
        mViewModel.userUpdate(userName, "")
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountManagerActivity::class.java))
        }
    }
}
