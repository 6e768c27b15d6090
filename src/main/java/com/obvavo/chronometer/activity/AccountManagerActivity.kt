/*
 * Account screen of the logged-in user: avatar, nickname, user id, and whether a phone number and
 * WeChat are bound. Its rows act through AccountManagerClickListener (bind WeChat or a phone when
 * not bound, unbind, log off, edit the nickname); results come back through AccountResultCallback.
 * The profile is redrawn from UserInfoConfig on every resume, so a phone bound in
 * VerifyBindSmsCodeActivity shows on return.
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.databinding.ActivityAccountManagerBinding
import com.obvavo.chronometer.viewmodel.AccountManagerViewModel
import com.quaberel.base.BaseActivity
import com.quaberel.base.ext.toast
import com.quaberel.base.util.JsonUtils
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.util.glide.GlideUtils
import com.quaberel.project.wechat.wxapi.ISWXSuccessCallBack
import com.quaberel.project.wechat.wxapi.WXHolderHelp

class AccountManagerActivity : BaseActivity<ActivityAccountManagerBinding, AccountManagerViewModel>() {
    @JvmField
    var wxBound = false
    @JvmField
    var phoneBound = false

    override fun getLayoutID(): Int = R.layout.activity_account_manager

    override fun initView() {
        mDataBinding.titleLayout.tvTitle.text = "账号管理"
        initListener()
        mViewModel.bindWeChat.observe(this, AccountResultCallback(this, 0))
        mViewModel.logOffMutableLiveData.observe(this, AccountResultCallback(this, 1))
    }

    private fun initListener() {
        mDataBinding.apply {
            titleLayout.ivBack.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 0))
            clAccountWechat.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 1))
            clUserPhoneNumber.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 2))
            tvLogOut.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 3))
            tvUnbindWechat.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 4))
            tvUnbindPhone.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 5))
            tvSignOut.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 6))
            clUserNickname.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 7))
            tvEdit.setOnClickListener(AccountManagerClickListener(this@AccountManagerActivity, 7))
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
        UserInfoConfig.user_info?.apply {
            mDataBinding.tvUserNickname.text = nickName
            mDataBinding.tvNickName.text = nickName
            mDataBinding.tvUserId.text = id?.toString() ?: ""
            phoneBound = !phone.isNullOrEmpty()
            mDataBinding.tvPhoneNumber.text = if (phoneBound) phone else "未绑定"
            wxBound = !wxOpenid.isNullOrEmpty()
            mDataBinding.tvWxName.text = if (wxBound) "已绑定" else "未绑定"
            avatar?.let {
                GlideUtils.loadCornerImageView(this@AccountManagerActivity, it, mDataBinding.ivUserIcon, 3)
                GlideUtils.loadCornerImageView(this@AccountManagerActivity, it, mDataBinding.ivIcon, 3)
            }
        }
    }

    /**
     * 微信授权后绑定微信
     */
    fun wechatLogin() {
        WXHolderHelp.login(object : ISWXSuccessCallBack {
            override fun onSuccess(state: Int, code: String?) {
                if (code != null) mViewModel.bindWeChat(code)
            }

            override fun onFailed(msg: String?) {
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
        JsonUtils.toJson(UserInfoConfig.user_info)?.let { MMKVUtil.setInformation("mmkv_user_info", it) }
        refreshUserInfo()
        mViewModel.userUpdate(userName, "")
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountManagerActivity::class.java))
        }
    }
}
