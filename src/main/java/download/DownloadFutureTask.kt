/*
 * Runs a DownloadCallable on the Downloader's executor and hands its outcome to the callback when
 * it is done.
 */
package download

import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask

class DownloadFutureTask(callable: DownloadCallable, private val callback: DownloadCallbackImpl) :
    FutureTask<String>(callable) {
    override fun done() {
        if (isCancelled) {
            callback.onException(InterruptedException("download cancelled"))
            return
        }
        try {
            callback.onFinish(get())
        } catch (e: ExecutionException) {
            callback.onException((e.cause as? Exception) ?: e)
        }
    }
}
