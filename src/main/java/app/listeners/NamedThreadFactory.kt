/*
 * Creates threads that all share one fixed name and the configured daemon flag.
 */
package app.listeners

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    val threadName: String,
    val daemon: Boolean
) : ThreadFactory {
    override fun newThread(r: Runnable): Thread {
        val result = Thread(r, threadName)
        result.isDaemon = daemon
        return result
    }
}
