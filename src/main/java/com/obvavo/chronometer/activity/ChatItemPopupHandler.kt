/*
 * Builds and shows a popup menu for one chat item, as a function value that takes the anchor view,
 * the item's data and its itemType. The constructor's mode picks the type that host is cast to, so
 * mode and host must match or the cast throws. Each branch inflates one of two menu layouts and
 * wraps its root in a focusable PopupWindow sized to its content. It then hands that window, the
 * host and the item to the click listeners, so an action can close the menu, and shows it relative
 * to the anchor. Right-side menus only offer copy, while left-side menus add share, retry,
 * feedback, report and tvBobao actions.
 */
package com.obvavo.chronometer.activity

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.PopupLayoutChatItemBinding
import com.obvavo.chronometer.databinding.PopupLayoutRightChatItemBinding
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.fragment.DuihuaFragment
import com.obvavo.chronometer.fragment.PreFeedbackClickListener
import com.obvavo.chronometer.fragment.ChatMenuClickListener
import com.quaberel.base.util.CommonUtil

/**
 * 聊天条目的弹出菜单。
 *
 * [mode] 区分宿主（AiRiChengActivity / AiRiChengMainActivity / ChatInfoItemActivity / DuihuaFragment），
 * itemType 为 1 时弹出右侧（自己发送）条目菜单，为 2 时弹出左侧条目菜单。
 */
class ChatItemPopupHandler(private val mode: Int, private val host: Any) : (View, ChatInfoDto, Int) -> Unit {

    override fun invoke(view: View, dto: ChatInfoDto, itemType: Int) {
        when (mode) {
            0 -> { // AiRiChengActivity
                // Only itemType 1 gets a menu for this host; any other itemType returns without
                // showing anything.
                if (itemType == 1) {
                    val hostChild = host as AiRiChengActivity
                    val popMenuBinding = DataBindingUtil.inflate<PopupLayoutRightChatItemBinding>(
                        hostChild.layoutInflater,
                        R.layout.popup_layout_right_chat_item,
                        null,
                        false
                    )
                    // The true argument makes the window focusable, and the listener receives this
                    // same window so it can close it after acting.
                    val popupWindow = PopupWindow(popMenuBinding.root, WRAP_CONTENT, WRAP_CONTENT, true)
                    popMenuBinding.tvCopy.setOnClickListener(MultiPurposeClickListener(0, popupWindow, hostChild, dto))
                    val width = CommonUtil.getScreenWidth(hostChild)
                    // Offsets are in pixels from the anchor's bottom-left corner. With a screen
                    // width of 1080 and a 150-pixel-tall item, x is 780 and y is -350, which lifts
                    // the menu 200 pixels above the item's top and pushes it toward the right
                    // edge.
                    popupWindow.showAsDropDown(view, width - 300, -view.height - 200)
                }
            }

            1 -> { // AiRiChengMainActivity
                // Same as mode 0 but for AiRiChengMainActivity; only the first listener argument
                // differs, 1 instead of 0.
                if (itemType == 1) {
                    val hostActivity = host as AiRiChengMainActivity
                    val popMenuBinding = DataBindingUtil.inflate<PopupLayoutRightChatItemBinding>(
                        hostActivity.layoutInflater,
                        R.layout.popup_layout_right_chat_item,
                        null,
                        false
                    )
                    val popupWindow = PopupWindow(popMenuBinding.root, WRAP_CONTENT, WRAP_CONTENT, true)
                    popMenuBinding.tvCopy.setOnClickListener(MultiPurposeClickListener(1, popupWindow, hostActivity, dto))
                    val width = CommonUtil.getScreenWidth(hostActivity)
                    popupWindow.showAsDropDown(view, width - 300, -view.height - 200)
                }
            }

            2 -> { // ChatInfoItemActivity
                val hostChat = host as ChatInfoItemActivity
                when (itemType) {
                    1 -> {
                        val popMenuBinding = DataBindingUtil.inflate<PopupLayoutRightChatItemBinding>(
                            hostChat.layoutInflater,
                            R.layout.popup_layout_right_chat_item,
                            null,
                            false
                        )
                        val popupWindow = PopupWindow(popMenuBinding.root, WRAP_CONTENT, WRAP_CONTENT, true)
                        popMenuBinding.tvCopy.setOnClickListener(PopupActionListener(popupWindow, hostChat, dto, 0))
                        val width = CommonUtil.getScreenWidth(hostChat)
                        // This host uses its own offsets: screen width minus 250, and 300 pixels
                        // above the item's top. For example, a 1080-wide screen and a 150-pixel
                        // item give 830 and -450.
                        popupWindow.showAsDropDown(view, width - 250, -view.height - 300)
                    }

                    2 -> {
                        val popMenuBinding = DataBindingUtil.inflate<PopupLayoutChatItemBinding>(
                            hostChat.layoutInflater,
                            R.layout.popup_layout_chat_item,
                            null,
                            false
                        )
                        val popupWindow = PopupWindow(popMenuBinding.root, WRAP_CONTENT, WRAP_CONTENT, true)
                        popMenuBinding.tvCopy.setOnClickListener(PopupActionListener(popupWindow, hostChat, dto, 1))
                        // The three PopupActionListener calls pass their arguments in different
                        // orders, so each one goes to a separate constructor; keep each order as
                        // it is when editing.
                        popMenuBinding.tvShare.setOnClickListener(PopupActionListener(hostChat, dto, popupWindow, 2))
                        popMenuBinding.tvRetry.setOnClickListener(PopupActionListener(dto, popupWindow, hostChat))
                        popMenuBinding.tvFeedback.setOnClickListener(ChatInfoItemClickListener(hostChat, popupWindow, 0))
                        popMenuBinding.tvReport.setOnClickListener(ChatInfoItemClickListener(hostChat, popupWindow, 1))
                        popMenuBinding.tvBobao.setOnClickListener(PopupActionListener(hostChat, dto, popupWindow, 4))
                        // Left-item menus use a fixed x offset of 100 instead of one derived from
                        // the screen width, and sit 400 pixels above the item's top.
                        popupWindow.showAsDropDown(view, 100, -view.height - 400)
                    }
                }
            }

            else -> { // DuihuaFragment
                // The else branch catches every mode other than 0, 1 and 2, so any such mode must
                // come with a DuihuaFragment host.
                val hostFragment = host as DuihuaFragment
                when (itemType) {
                    1 -> {
                        val popMenuBinding = DataBindingUtil.inflate<PopupLayoutRightChatItemBinding>(
                            hostFragment.layoutInflater,
                            R.layout.popup_layout_right_chat_item,
                            null,
                            false
                        )
                        val popupWindow = PopupWindow(popMenuBinding.root, WRAP_CONTENT, WRAP_CONTENT, true)
                        popMenuBinding.tvCopy.setOnClickListener(ChatMenuClickListener(popupWindow, hostFragment, dto, 0))
                        // requireContext throws if the fragment is not attached, so this path only
                        // works while the fragment is attached.
                        val width = CommonUtil.getScreenWidth(hostFragment.requireContext())
                        popupWindow.showAsDropDown(view, width - 300, -view.height - 200)
                    }

                    2 -> {
                        val popMenuBinding = DataBindingUtil.inflate<PopupLayoutChatItemBinding>(
                            hostFragment.layoutInflater,
                            R.layout.popup_layout_chat_item,
                            null,
                            false
                        )
                        val popupWindow = PopupWindow(popMenuBinding.root, WRAP_CONTENT, WRAP_CONTENT, true)
                        // Mirrors the ChatInfoItemActivity left menu with the fragment-side
                        // listener classes; the argument orders again choose different
                        // constructors.
                        popMenuBinding.tvCopy.setOnClickListener(ChatMenuClickListener(popupWindow, hostFragment, dto, 1))
                        popMenuBinding.tvShare.setOnClickListener(ChatMenuClickListener(hostFragment, dto, popupWindow, 2))
                        popMenuBinding.tvRetry.setOnClickListener(ChatMenuClickListener(dto, popupWindow, hostFragment))
                        popMenuBinding.tvFeedback.setOnClickListener(PreFeedbackClickListener(hostFragment, popupWindow, 0))
                        popMenuBinding.tvReport.setOnClickListener(PreFeedbackClickListener(hostFragment, popupWindow, 1))
                        popMenuBinding.tvBobao.setOnClickListener(ChatMenuClickListener(hostFragment, dto, popupWindow, 4))
                        popupWindow.showAsDropDown(view, 100, -view.height - 400)
                    }
                }
            }
        }
    }
}
