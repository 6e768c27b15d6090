/*
 * Loads every ChatHistoryInfoDto row on the IO dispatcher, ordered by descending _id.
 */
package com.obvavo.chronometer.model

import com.obvavo.dao.ChatHistoryInfoDto
import com.obvavo.dao.GreenDaoHelper
import com.obvavo.dao.generate.ChatHistoryInfoDtoDao
import com.quaberel.base.model.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MenuLeftModel : BaseModel() {
    /**
     * 获取聊天历史数据
     */
    suspend fun getChatInfoList(): List<ChatHistoryInfoDto> {
        return withContext(Dispatchers.IO) {
            // With no try/catch, a database error propagates to the calling coroutine rather than
            // becoming null.
            return@withContext GreenDaoHelper.getInstance()
                .getChatHistoryInfoDao().queryBuilder()
                .orderDesc(ChatHistoryInfoDtoDao.Properties._id).list()
        }
    }
}
