/*
 * The about page (SettingActivity's and the personal menu's "关于我们"): the app's icon, name and
 * the version from the installed package; the back arrow closes it.
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ActivityAboutUsBinding
import com.quaberel.base.BaseActivity
import com.quaberel.base.model.BaseModel
import com.quaberel.base.viewmodel.BaseViewModel

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding, BaseViewModel<BaseModel>>() {

    override fun getLayoutID(): Int = R.layout.activity_about_us

    override fun initView() {
        mDataBinding.titleLayout.tvTitle.text = "关于我们"
        mDataBinding.titleLayout.ivBack.setOnClickListener { finish() }
        mDataBinding.tvAppName.text = getString(R.string.app_name)
        mDataBinding.tvVersion.text = "版本 " + packageManager.getPackageInfo(packageName, 0).versionName
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }
}
