/*
 * Runs login by phone number or by WeChat, both gated on the agreement checkbox. The agreement
 * sentence gets two clickable spans that open local HTML pages through AgreementActivity. Phone
 * login checks for 11 characters and then launches LaunchSmsLogin with the device id held in the
 * view model. WeChat login stores the returned code and state, then asks the view model to
 * exchange the code. A loginForWeChat result with an empty userName opens LaunchWeChat with that
 * stored code. A successful device-id result stores DEVICE_ID and runs the READ_PHONE_STATE check,
 * which leads to mViewModel.initDevice.
 */
package com.obvavo.chronometer.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ActivityLoginBinding
import com.obvavo.chronometer.dialog.LoginHelperDialog
import com.quaberel.base.BaseActivity
import com.quaberel.base.ext.toast
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.MMKVUtil
import com.obvavo.chronometer.viewmodel.LoginViewModel
import com.quaberel.project.wechat.wxapi.ISWXSuccessCallBack
import com.quaberel.project.wechat.wxapi.WXHolderHelp
import com.quaberel.project.wechat.wxapi.WXKeyConfig
import com.permissionx.guolindev.PermissionX

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * False until ivSelection is tapped. It must be true before either login path proceeds, and it
     * is copied into the SmsCodeBean.
     */
    @JvmField
    var agreementChecked = false
    /**
     * Set only in the WeChat success callback. The loginForWeChat observer reads the code with !!,
     * so that observer depends on this callback having run first.
     */
    @JvmField
    var wechatCode: String? = null
    @JvmField
    var wechatState: Int? = null
    @JvmField
    var permissionRequested = false

    override fun getLayoutID(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        // Both lambdas are invoked from the click spans built below.
        val agreement: () -> Unit = {
            WebMainActivity.start(
                this@LoginActivity,
                "file:///android_asset/user_service_agreement.html",
                "用户服务协议"
            )
        }
        val privacy: () -> Unit = {
            WebMainActivity.start(
                this@LoginActivity,
                "file:///android_asset/privacy_agreement.html",
                "隐私政策"
            )
        }
        //给隐私协议中的字体加上一个点击事件
        val u = getString(R.string.please_read_privacy_useragreement)
        // Each span runs from a 《 through its 》, with +1 making the exclusive end include the 》.
        // For "请阅读《协议》和《政策》" the first span is 3..7 and the second is 8..12. The string must
        // contain both brackets, because an index of -1 makes setSpan throw.
        val agreementStart = u.indexOf("《")
        val agreementEnd = u.indexOf("》") + 1
        val privacyStart = u.lastIndexOf("《")
        val privacyEnd = u.lastIndexOf("》") + 1
        val spannableString = SpannableString(u)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                agreement()
            }

            // After the default link styling from super, this sets the color, fakes bold and
            // removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_FF54A6DF)
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }, agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                privacy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_FF54A6DF)
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDataBinding.tvContent.text = spannableString
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        mDataBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        mDataBinding.apply {
            tvRegister.setOnClickListener { RegisterActivity.start(this@LoginActivity) }
            ivSelection.setOnClickListener {
                agreementChecked = !agreementChecked
                ivSelection.setImageResource(if (agreementChecked) R.mipmap.select else R.mipmap.unselect)
            }
            ivBack.setOnClickListener { finish() }
            tvNext.setOnClickListener {
                // The length check alone already rejects empty input. A 10-digit entry such as
                // "1380013800" shows the toast.
                if (editPhoneNumber.text!!.isEmpty() || editPhoneNumber.text!!.length != 11) {
                    toast("请输入11位手机号").show()
                } else if (agreementChecked.not()) {
                    toast("请先阅读并同意\n登录协议及隐私条款").show()
                } else {
                    LoginClickHandler(this@LoginActivity, this, 1).onClick(tvNext)
                }
            }
            llWechatLogin.setOnClickListener {
                if (agreementChecked.not()) {
                    toast("请先阅读并同意\n登录协议及隐私条款").show()
                } else {
                    WXHolderHelp.login(object : ISWXSuccessCallBack {
                        override fun onSuccess(state: Int, code: String?) {
                            wechatCode = code
                            wechatState = state
                            // The code and state are stored even when code is null, but the
                            // exchange request is made only for a non-null code.
                            if (code != null) mViewModel.getWeChatCode(
                                WXKeyConfig.KEY_WX_KEY, WXKeyConfig.KEY_WX_SECRET, code
                            )
                        }

                        override fun onFailed(msg: String?) {

                        }
                    })
                }
            }
        }
        mViewModel.deviceIdMuteLiveData.observe(this, LoginResultHandler(this, 1))
        mViewModel.smsCodeMuteLiveData.observe(this, LoginResultHandler(this, 2))
        mViewModel.wechatCode.observe(this, LoginResultHandler(this, 3))
        mViewModel.loginForWeChat.observe(this, LoginResultHandler(this, 0))
    }

    fun checkPhonePermission() {
        // The flag is written before the check, so it is set even when the user later denies the
        // permission.
        MMKVUtil.setInformation("mmkv_phone_has_request", true)
        if (PermissionX.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {
            initDeviceLogin()
        } else {
            // The first callback requests READ_PHONE_STATE. The second opens the agreement page.
            LoginHelperDialog.show(this, {
                PermissionX.init(this).permissions(Manifest.permission.READ_PHONE_STATE).request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        initDeviceLogin()
                    } else {
                        // On denial only a toast is shown, and initDevice is not called.
                        toast("沒有授权").show()
                    }
                }
            }, {
                WebMainActivity.start(
                    this@LoginActivity,
                    "file:///android_asset/user_service_agreement.html",
                    "用户服务协议"
                )
            })
        }
    }

    fun initDeviceLogin() {
        mViewModel.initDevice()
    }

    fun loginWithDeviceId(deviceId: String) {
        val header = HashMap<String, String>()
        // NetManager.addHeaders adds the deviceId header before loginByPhone runs. Unlike tvNext,
        // this path does not check the phone number length.
        header["deviceId"] = deviceId
        NetManager.addHeaders(header)
        mViewModel.loginByPhone(mDataBinding.editPhoneNumber.text.toString())
    }

    companion object {
        /**
         * Launches the screen with a plain intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
