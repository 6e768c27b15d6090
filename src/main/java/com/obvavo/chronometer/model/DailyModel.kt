/*
 * Reads and deletes RiChengInfoDto rows through the GreenDaoHelper DAO, moving each call onto the
 * IO dispatcher so callers can suspend instead of blocking; errors become null or false rather
 * than being thrown.
 */
package com.obvavo.chronometer.model

import com.obvavo.dao.GreenDaoHelper
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.model.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyModel : BaseModel() {
    /**
     * 获取日程数据
     */
    suspend fun getAllRiChengList(): List<RiChengInfoDto>? {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val dao =
                    GreenDaoHelper.getInstance().getRiChengInfoDtoDao()
                dao.loadAll()
            } catch (e: Exception) {
                // Any exception yields null, which callers must tell apart from an empty list of
                // rows.
                null
            }
        }
    }

    /**
     * 删除日程数据
     */
    suspend fun deleteRiChengList(list: List<RiChengInfoDto>): Boolean {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // An empty list deletes nothing and returns true; if one delete throws, earlier
                // ones are not undone here.
                for (info in list) {
                    GreenDaoHelper.getInstance().getRiChengInfoDtoDao().delete(info)
                }
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
