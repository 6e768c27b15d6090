/*
 * The ad stores that register themselves (AdPoolStore, AdRequestQueues), for JMSDKHelper.clear.
 */
package app.task

import app.adtask.AdTask

class AdTaskStore {
    val tasks: MutableList<AdTask> = mutableListOf()

    companion object {
        val holder = AdTaskStore()
    }
}
