/*
 * Ends one download: takes the task off the Downloader's list and tells the listener on the main
 * thread.
 */
package download

import android.os.Handler
import android.os.Looper

class DownloadCallbackImpl(
    private val downloader: Downloader,
    private val listener: DownloadListener,
    private val task: DownloadTask
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun onFinish(path: String) {
        downloader.taskRegistry.taskMap.remove(task)
        mainHandler.post { listener.onFinish(path) }
    }

    fun onException(e: Exception) {
        downloader.taskRegistry.taskMap.remove(task)
        mainHandler.post { listener.onException(e) }
    }
}
