/*
 * Reads a single schedule row from the GreenDao database on Dispatchers.IO.
 */
package com.obvavo.chronometer.model

import com.obvavo.dao.GreenDaoHelper
import com.obvavo.dao.RiChengInfoDto
import com.obvavo.dao.generate.RiChengInfoDtoDao
import com.quaberel.base.model.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 日程安排model
 */

class DailyInfoModel : BaseModel() {


    suspend fun getRiChengList(id: Long): RiChengInfoDto? = withContext(Dispatchers.IO) {
        return@withContext try {
            // Takes the row whose _id equals id. When none match, [0] on the
            // empty list throws, and the catch turns this, like any database error, into null.
            GreenDaoHelper.getInstance().riChengInfoDtoDao.queryBuilder()
                .where(RiChengInfoDtoDao.Properties._id.eq(id)).list()[0]
        } catch (e: Exception) {
            null
        }
    }


}
