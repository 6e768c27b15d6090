/*
 * The chat history drawer (layout_menu) of the home screen and of the AI schedule screen. It lists
 * the saved conversations newest first and reloads them whenever a chat is saved
 * (live_bus_reload_data_from_db). A tap opens the conversation, or toggles it in select mode; a
 * long press offers delete and pin; iv_delete toggles select mode, tv_all_delete deletes the
 * selected conversations, tv_create_ai starts a new chat and iv_richeng opens the schedule
 * assistant. The handlers are MenuLeftCallback, MenuLeftClickListener and UiActionFunction2 case 3.
 */
package com.obvavo.chronometer.fragment

import com.obvavo.chronometer.R
import com.obvavo.chronometer.activity.AiRiChengActivity
import com.obvavo.chronometer.activity.LoginActivity
import com.obvavo.chronometer.activity.UiActionFunction2
import com.obvavo.chronometer.controller.ChatHistoryController
import com.obvavo.chronometer.databinding.LayoutMenuBinding
import com.obvavo.chronometer.eventbus.FlowBus
import com.obvavo.chronometer.viewmodel.MenuLeftViewModel
import com.obvavo.dao.ChatHistoryInfoDto
import com.quaberel.base.BaseLazyFragment
import com.quaberel.base.util.MMKVUtil

class MenuLeftFragment : BaseLazyFragment<LayoutMenuBinding, MenuLeftViewModel>() {
    var chatHistoryController: ChatHistoryController? = null

    /**
     * The list last loaded from the database; select mode sets the flags of its entries.
     */
    var chatInfoList: List<ChatHistoryInfoDto>? = null

    /**
     * The entries ticked in select mode, deleted together by tv_all_delete.
     */
    var selectedList: ArrayList<ChatHistoryInfoDto>? = arrayListOf()
    var isSelectMode = false

    override fun getLayoutId(): Int = R.layout.layout_menu

    override fun onFragmentFirstVisible() {
        chatHistoryController = ChatHistoryController()
        mDataBinding.rv.setController(chatHistoryController!!)
        chatHistoryController?.onItemClickListener = MenuLeftCallback(this, 0)
        chatHistoryController?.onItemLongClickListener = { view, dto -> UiActionFunction2(this, 3).invoke(view, dto) }
        mDataBinding.tvCreateAi.setOnClickListener(MenuLeftClickListener(this, 0))
        mDataBinding.ivDelete.setOnClickListener(MenuLeftClickListener(this, 1))
        mDataBinding.tvAllDelete.setOnClickListener(MenuLeftClickListener(this, 2))
        // The schedule assistant needs a login, as in ActionDispatcher opcode 8.
        mDataBinding.ivRicheng.setOnClickListener {
            if (MMKVUtil.getInformation("mmkv_is_login", false)) {
                AiRiChengActivity.start(requireActivity())
            } else {
                LoginActivity.start(requireActivity())
            }
        }
        mViewModel.chatListMutaData.observe(this) { MenuLeftCallback(this, 2).invoke(it) }
        FlowBus.with<String>("live_bus_reload_data_from_db").register(this, MenuLeftCallback(this, 1))
        mViewModel.getChatInfoList()
    }
}
