/*
 * A store of ad state that JMSDKHelper.clear empties.
 */
package app.adtask

interface AdTask {
    fun clear()
}
