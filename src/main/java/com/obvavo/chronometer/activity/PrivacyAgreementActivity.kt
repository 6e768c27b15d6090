/*
 * Shows two agreement rows and a back button. One weak-referenced click listener type either opens
 * the privacy policy or user agreement page in WebViewActivity, chosen by view id, or finishes the
 * screen on back. Each listener returns early when the activity is gone, destroyed or finishing.
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ActivityPrivacyAgreementBinding
import com.quaberel.base.BaseActivity
import com.quaberel.base.model.BaseModel
import com.quaberel.base.viewmodel.BaseViewModel
import java.lang.ref.WeakReference

class PrivacyAgreementActivity : BaseActivity<ActivityPrivacyAgreementBinding, BaseViewModel<BaseModel>>() {


    /**
     * Routes clicks by view id and ignores ids not listed; each agreement row opens its own fixed
     * web page.
     */
    class PrivacyAgreementClickListener : View.OnClickListener {
        //弱引用
        private var reference: WeakReference<PrivacyAgreementActivity>? = null

        constructor(activity: PrivacyAgreementActivity) {
            this.reference = WeakReference(activity)
        }

        override fun onClick(view: View?) {
            val activity = reference?.get()
            if (activity == null || activity.isDestroyed || activity.isFinishing) return
            when (view!!.id) {
                R.id.cl_privacy_agreement -> {
                    WebMainActivity.start(
                        activity,
                        "https://h5.example/html/privacy-policy.html", activity.getString(R.string.privacy_agreement)
                    )
                }

                R.id.cl_user_agreement -> {
                    WebMainActivity.start(
                        activity,
                        "https://h5.example/html/app-useragreement.html", activity.getString(R.string.user_agreement)
                    )
                }

                R.id.iv_back -> {
                    activity.finish()
                }
            }

        }

    }

    companion object {
        /**
         * Opens the screen from any context with no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, PrivacyAgreementActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_privacy_agreement
    }

    override fun initView() {
        // Sets the title, then gives each of the three views its own listener instance; all of
        // them share the same dispatch by id.
        mDataBinding.titleLayout.tvTitle.text = "隐私说明"
        mDataBinding.clUserAgreement.setOnClickListener(
            PrivacyAgreementClickListener(this@PrivacyAgreementActivity)
        )
        mDataBinding.clPrivacyAgreement.setOnClickListener(
            PrivacyAgreementClickListener(this@PrivacyAgreementActivity)
        )
        mDataBinding.titleLayout.ivBack.setOnClickListener(
            PrivacyAgreementClickListener(this@PrivacyAgreementActivity)
        )

    }
}
