/*
 * Loads the side menu's chat history list by handing the model call and chatListMutaData to
 * requestNoCheck. Observers of that nullable-list LiveData receive the result.
 */
package com.obvavo.chronometer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvavo.chronometer.model.MenuLeftModel
import com.obvavo.dao.ChatHistoryInfoDto
import com.quaberel.base.ext.requestNoCheck
import com.quaberel.base.viewmodel.BaseViewModel

/**
 * MenuLeftViewModel
 * 侧边栏
 */
class MenuLeftViewModel: BaseViewModel<MenuLeftModel>() {
    override fun createModel(): MenuLeftModel = MenuLeftModel()

    var chatListMutaData = MutableLiveData<List<ChatHistoryInfoDto>?>()

    /**
     * 获取聊天历史列表
     * */
    fun getChatInfoList() {
        requestNoCheck<List<ChatHistoryInfoDto>?>({ mModel.getChatInfoList() },
            chatListMutaData)
    }
}
