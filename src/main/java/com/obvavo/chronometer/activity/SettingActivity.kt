/*
 * Settings hub: rows open the about, account, font, help, privacy and nickname screens, and the
 * account, icon and nickname rows need a logged-in user. Signing out is confirmed in LogoutDialog,
 * whose callback calls the view model's logOff. The result returns through the log-off LiveData
 * into action, which closes the screen on success. Nickname and avatar are redrawn from
 * UserInfoConfig on every resume and whenever the refresh-page bus channel fires (a font change
 * there also rebuilds the screen at the new size), and a template ad is loaded into flAd.
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.obvavo.chronometer.MainApplication
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.databinding.ActivitySettingBinding
import com.obvavo.chronometer.dialog.EditUserNameDialog
import com.obvavo.chronometer.dialog.LogoutDialog
import com.obvavo.chronometer.eventbus.FlowBus
import com.obvavo.chronometer.viewmodel.AccountManagerViewModel
import com.quaberel.adsdkplus.listener.AdDisplay
import com.quaberel.adsdkplus.listener.TemplateAdListener
import com.quaberel.base.BaseActivity
import com.quaberel.base.ext.logEWithFormat
import com.quaberel.base.ext.logWWithFormat
import com.quaberel.base.ext.toast
import com.quaberel.base.model.Handled
import com.quaberel.base.util.JsonUtils
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.util.glide.GlideUtils
import java.lang.ref.WeakReference

class SettingActivity : BaseActivity<ActivitySettingBinding, AccountManagerViewModel>() {


    /**
     * Dispatches by view id after checking the weak reference and the activity's state; ids not
     * listed are ignored.
     */
    class SettingClickListener : View.OnClickListener {
        //弱引用
        private var reference: WeakReference<SettingActivity>? = null

        constructor(activity: SettingActivity) {
            this.reference = WeakReference(activity)
        }

        override fun onClick(view: View?) {
            val accountManagerActivity = reference?.get()
            if (accountManagerActivity == null || accountManagerActivity.isDestroyed || accountManagerActivity.isFinishing) return
            when (view!!.id) {
                R.id.iv_back -> {
                    accountManagerActivity.finish()
                }

                R.id.cl_about_us -> {
                    AboutUsActivity.start(accountManagerActivity)
                }

                R.id.cl_account_manager -> {
                    // With no user info, the row only shows a login toast and does not navigate;
                    // the icon and nickname rows follow the same rule.
                    if (UserInfoConfig.user_info != null) {
                        AccountManagerActivity.start(accountManagerActivity)
                    } else {
                        "请先登录".toast().show()
                    }
                }


                R.id.cl_font_size -> {
                    FontSizeActivity.start(accountManagerActivity)
                }

                R.id.cl_help -> {
                    HelpAndReportActivity.start(accountManagerActivity)
                }

                R.id.cl_privacy -> {
                    PrivacyAgreementActivity.start(accountManagerActivity)
                }

                R.id.tv_sign_out -> {
                    val logoutDialog = LogoutDialog(
                        accountManagerActivity, "确认要退出账号吗？",
                    )
                    // The callback is attached right after show and runs only when the dialog
                    // invokes it, which starts logOff.
                    logoutDialog.show()
                    logoutDialog.setCallBack(LogoutCallBack(accountManagerActivity))
                }

                R.id.cl_user_icon -> {
                    if (UserInfoConfig.user_info != null) {
                        AccountManagerActivity.start(accountManagerActivity)
                    } else {
                        "请先登录".toast().show()
                    }
                }

                R.id.cl_user_nickname -> {
                    if (UserInfoConfig.user_info != null) {
                        EditUserNameDialog(accountManagerActivity).apply { setCallBack(NickNameCallBack(accountManagerActivity)) }.show()
                    } else {
                        "请先登录".toast().show()
                    }
                }

            }

        }

    }

    /**
     * Bridges the dialog's confirmation to logOff; the outcome arrives later through action via
     * the observed LiveData.
     */
    private class LogoutCallBack : LogoutDialog.CallBack {
        private val activity: SettingActivity

        constructor(activity: SettingActivity) {
            this.activity = activity
        }

        override fun onCallBack() {
            activity.mViewModel.logOff()
        }

    }


    /**
     * Takes the name confirmed in EditUserNameDialog: kept locally and shown at once, then sent to
     * the server.
     */
    private class NickNameCallBack(private val activity: SettingActivity) : EditUserNameDialog.CallBack {
        override fun onResultContent(userName: String) {
            UserInfoConfig.user_name = userName
            UserInfoConfig.user_info?.nickName = userName
            JsonUtils.toJson(UserInfoConfig.user_info)?.let { MMKVUtil.setInformation("mmkv_user_info", it) }
            activity.refreshPage(userName)
            activity.mViewModel.userUpdate(userName, "")
        }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, SettingActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        // Loads the switch state from storage, defaulting to true when nothing is stored. It is
        // set before the change listener is attached, so this initial value does not reach
        // PersonalSwitchListener.
        mDataBinding.switchMain.isChecked = MMKVUtil.getInformation(
            "mmkv_personal_is_open",
            true
        )
        //设置点击事件与监听事件
        mDataBinding.apply {
            ivBack.setOnClickListener(SettingClickListener(this@SettingActivity))
            clHelp.setOnClickListener(SettingClickListener(this@SettingActivity))
            switchMain.setOnCheckedChangeListener(PersonalSwitchListener())
            clAccountManager.setOnClickListener(SettingClickListener(this@SettingActivity))
            clFontSize.setOnClickListener(SettingClickListener(this@SettingActivity))
            clPrivacy.setOnClickListener(SettingClickListener(this@SettingActivity))
            clAboutUs.setOnClickListener(SettingClickListener(this@SettingActivity))
            clUserIcon.setOnClickListener(SettingClickListener(this@SettingActivity))
            clUserNickname.setOnClickListener(SettingClickListener(this@SettingActivity))
            tvSignOut.setOnClickListener(SettingClickListener(this@SettingActivity))
        }
        //监听
        mViewModel.logOffMutableLiveData.observe(this, SettingActionHandler(0, this))
        FlowBus.with<String>("live_bus_refresh_page").register(
            this, ::refreshPage
        )
        FlowBus.with<String>("live_bus_refresh_page").register(this, SettingActionHandler(1, this))
        //加载广告

        MainApplication.adSDK?.loadTemplateAd(this@SettingActivity, object : TemplateAdListener {
            override fun onAdLoaded(adDisplay: AdDisplay?) {
                adDisplay?.display(this@SettingActivity, mDataBinding.flAd)
            }

            override fun onAdError(errorCode: Int, errorMsg: String?) {
                ("广告显示异常 " + errorMsg + "  " + errorCode + " ").logWWithFormat()
            }

            override fun onAdShow() {
                "banner adShow".logEWithFormat()
            }

            override fun onAdClose() {
                "onAdClose".logWWithFormat()
            }

            override fun onAdClick() {
                "onAdClick".logWWithFormat()
            }

        })
    }

    /**
     * An Error shows its message; a Success of true toasts and finishes; a Success of false does
     * nothing.
     */
    private fun action(value: Handled<Boolean>) {

        when (value) {
            is Handled.Error -> {
                value.value.toast().show()
            }

            is Handled.Success -> {
                if (value.value) {
                    "已注销".toast().show()
                    finish()
                }
            }
        }
    }

    // 刷新页面上的昵称与头像
    private fun refreshPage(value: String) {
        // The bus value is ignored. When logged out, nothing is repainted here; onResume handles
        // the logged-out look. The avatar is drawn with corner radius 10, and only when present.
        UserInfoConfig.user_info?.apply {
            mDataBinding.tvUserNickname.text = nickName
            avatar?.let {
                GlideUtils.loadCornerImageView(this@SettingActivity, it, mDataBinding.ivIcon, 10)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        UserInfoConfig.user_info?.apply {
            mDataBinding.tvUserNickname.text = nickName
            avatar?.let {
                GlideUtils.loadCornerImageView(this@SettingActivity, it, mDataBinding.ivIcon, 10)
            }

        }
        // When logged out, placeholder text and the launcher icon replace any previous user's name
        // and avatar.
        if (UserInfoConfig.user_info == null) {
            mDataBinding.tvUserNickname.text = "未登录"
            mDataBinding.ivIcon.setImageResource(R.mipmap.ic_launcher)
        }
    }
}
