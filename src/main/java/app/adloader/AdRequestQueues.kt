/*
 * Keeps one lazily created ObjectList per ad type, plus a timestamp per type, and inserts each
 * loaded holder into the list for its type via insertSorted, using a priority comparison. It adds
 * itself to the observer registry on construction, which gives the registry access to clear. clear
 * empties every list by dropping its head and leaves the timestamps unchanged.
 */
package app.adloader

import app.adtask.AdTask
import app.task.AdTaskStore
import ad.AdHolder
import app.util.collections.ObjectList

// Ad types: 1 template, 2 banner, 3 splash, 4 reward video, 5 interstitial
class AdRequestQueues : AdTask {
    companion object {
        /**
         * The comparison is strict: equal priorities give false.
         */
        val isHigherPriority: (AdHolder, AdHolder) -> Boolean =
            { adRequest1: AdHolder, adRequest2: AdHolder -> adRequest1.getEcpm().ecpm > adRequest2.getEcpm().ecpm }
    }

    var splashQueue: ObjectList? = null
    var bannerQueue: ObjectList? = null
    var interstitialQueue: ObjectList? = null
    var rewardQueue: ObjectList? = null
    var templateQueue: ObjectList? = null
    /**
     * The timestamps start at 0, so any elapsed-time check against the current clock passes on
     * first use.
     */
    var splashTime: Long = 0
    var bannerTime: Long = 0
    var interstitialTime: Long = 0
    var rewardTime: Long = 0
    var templateTime: Long = 0

    init {
        // register as a data observer
        AdTaskStore.holder.tasks.add(this)
    }

    override fun clear() {
        splashQueue?.head = null
        bannerQueue?.head = null
        interstitialQueue?.head = null
        rewardQueue?.head = null
        templateQueue?.head = null
    }

    val expiryCallback: (Any?, Any?) -> Boolean = { a, b -> isHigherPriority(a as AdHolder, b as AdHolder) }

    /**
     * Creates the list for the holder's type on first use; a holder with a type outside 1 to 5 is
     * dropped without being stored.
     */
    fun enqueueRequest(adRequest: AdHolder) {
        var queue: ObjectList? = null
        when (adRequest.getAdType()) {
            1 -> {
                if (templateQueue == null) {
                    templateQueue = ObjectList()
                }
                queue = templateQueue
            }

            2 -> {
                if (bannerQueue == null) {
                    bannerQueue = ObjectList()
                }
                queue = bannerQueue
            }

            3 -> {
                if (splashQueue == null) {
                    splashQueue = ObjectList()
                }
                queue = splashQueue
            }

            5 -> {
                if (interstitialQueue == null) {
                    interstitialQueue = ObjectList()
                }
                queue = interstitialQueue
            }

            4 -> {
                if (rewardQueue == null) {
                    rewardQueue = ObjectList()
                }
                queue = rewardQueue
            }

            else -> return
        }
        queue?.insertSorted(adRequest, expiryCallback)

    }
}
