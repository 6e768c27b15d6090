/*
 * Keeps one queue of ad controllers for each ad type from 1 to 5. setPool fills a queue and
 * getPool reads it. Each instance adds itself to AdTaskRegistry.store.observers on construction.
 * clear empties every queue and resets it to null.
 */
package app.adloader

import app.adtask.AdTask
import app.task.AdTaskStore
import java.util.LinkedList

/**
 * 广告池管理器，按广告类型维护待加载的广告加载器。
 *
 * 创建时注册为 AdTask 观察者，clear 时释放所有池。
 */
class AdPoolStore : AdTask {

    init {
        AdTaskStore.holder.tasks.add(this)
    }

    var pool1: LinkedList<BaseAdController>? = null
    var pool2: LinkedList<BaseAdController>? = null
    var pool3: LinkedList<BaseAdController>? = null
    var pool4: LinkedList<BaseAdController>? = null
    var pool5: LinkedList<BaseAdController>? = null

    fun getPool(adType: Int): LinkedList<BaseAdController>? {
        // Types outside 1 to 5, and types never set, return null, which loadFromPool handles like
        // an empty pool.
        return when (adType) {
            1 -> pool1
            2 -> pool2
            3 -> pool3
            4 -> pool4
            5 -> pool5
            else -> null
        }
    }

    fun setPool(adType: Int, adPoolLoader: List<BaseAdController>) {
        when (adType) {
            // The list is copied into a new LinkedList that replaces any queue still pending for
            // that type. Later changes to the caller's list do not reach the pool, and unknown
            // types are ignored.
            1 -> pool1 = LinkedList(adPoolLoader)
            2 -> pool2 = LinkedList(adPoolLoader)
            3 -> pool3 = LinkedList(adPoolLoader)
            4 -> pool4 = LinkedList(adPoolLoader)
            5 -> pool5 = LinkedList(adPoolLoader)
        }
    }

    /**
     * 清空并释放所有广告池。
     */
    override fun clear() {
        // Clearing before setting to null also empties a queue that a caller still holds from
        // getPool.
        pool1?.clear(); pool2?.clear(); pool3?.clear(); pool4?.clear(); pool5?.clear()
        pool1 = null; pool2 = null; pool3 = null; pool4 = null; pool5 = null
    }
}
