/*
 * The personal drawer (layout_personal) of the home screen, opened from the personal icon. Its
 * rows reach the screens of MenuRightClickListener: close, feedback, account (or login), font
 * size, privacy, about us, and the user header. The header shows the logged-in user's nickname
 * and avatar, refreshed whenever the drawer resumes; logged out, 未登录 and the launcher icon.
 */
package com.obvavo.chronometer.fragment

import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.databinding.LayoutPersonalBinding
import com.quaberel.base.BaseLazyFragment
import com.quaberel.base.model.BaseModel
import com.quaberel.base.util.glide.GlideUtils
import com.quaberel.base.viewmodel.BaseViewModel

class MenuRightFragment : BaseLazyFragment<LayoutPersonalBinding, BaseViewModel<BaseModel>>() {

    override fun getLayoutId(): Int = R.layout.layout_personal

    override fun onFragmentFirstVisible() {
        mDataBinding.ivBack.setOnClickListener(MenuRightClickListener(this, 0))
        mDataBinding.clHelp.setOnClickListener(MenuRightClickListener(this, 1))
        mDataBinding.clAccountManager.setOnClickListener(MenuRightClickListener(this, 2))
        mDataBinding.clFontSize.setOnClickListener(MenuRightClickListener(this, 3))
        mDataBinding.clPrivacy.setOnClickListener(MenuRightClickListener(this, 4))
        mDataBinding.clAboutUs.setOnClickListener(MenuRightClickListener(this, 5))
        mDataBinding.clUserIcon.setOnClickListener(MenuRightClickListener(this, 6))
    }

    override fun onResume() {
        super.onResume()
        UserInfoConfig.user_info?.apply {
            mDataBinding.tvUserNickname.text = nickName
            avatar?.let { GlideUtils.loadCornerImageView(requireContext(), it, mDataBinding.ivIcon, 10) }
        }
        if (UserInfoConfig.user_info == null) {
            mDataBinding.tvUserNickname.text = "未登录"
            mDataBinding.ivIcon.setImageResource(R.mipmap.ic_launcher)
        }
    }
}
