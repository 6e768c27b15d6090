/*
 * Runs downloads on its own threads and keeps the ones under way. One instance is shared
 * (FileDownloader creates it on first use).
 */
package download

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class Downloader {
    val taskRegistry = TaskRegistry()
    val executorProvider = ExecutorProvider()

    class TaskRegistry {
        val taskMap: MutableMap<DownloadTask, DownloadFutureTask> = ConcurrentHashMap()
    }

    class ExecutorProvider {
        val executor: Executor = Executors.newFixedThreadPool(3) { r -> Thread(r, "ad-download").apply { isDaemon = true } }
    }

    companion object {
        @Volatile
        var instance: Downloader? = null
    }
}
