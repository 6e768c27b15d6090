/*
 * Starts a file download. It wraps the URL in a DownloadRequest with destination, file name and a
 * progress lambda, then builds task, callable and future objects around it. The future is
 * registered in the shared Downloader's taskRegistry and submitted to its executor. Progress flows
 * through onDownloadProgress to the callback, and completion goes to a DownloadCompletionListener
 * bound to this instance. setCallback must run before download for progress to reach anyone.
 */
package app.adaction

import download.DownloadCallable
import download.DownloadCallbackImpl
import download.DownloadFutureTask
import download.DownloadRequest
import download.DownloadTask
import download.Downloader
import http.HttpRequestWrapper
import http.RequestUrl

class FileDownloader {
    /**
     * Stays null until setCallback runs, and progress reports are dropped while it is null.
     */
    private var callback: DownloadProgressCallback? = null

    fun setCallback(callback: ApkDownloadCallback) {
        this.callback = callback
    }

    fun download(url: String?, destinationPath: String, name: String) {
        if (url == null || url.length == 0) {
            return
        }
        val httpRequest = HttpRequestWrapper(RequestUrl(url))
        val downloadRequest = DownloadRequest(httpRequest)
        downloadRequest.destinationPath = destinationPath
        downloadRequest.fileName = name
        downloadRequest.progressListener = { progress, downloadSpeed, timeCost ->
            onDownloadProgress(this, progress, downloadSpeed, timeCost)
        }
        val listener = DownloadCompletionListener(this)
        // 双重检查创建下载器单例
        if (Downloader.instance == null) {
            synchronized(Downloader::class.java) {
                if (Downloader.instance == null) {
                    Downloader.instance = Downloader()
                }
            }
        }
        val downloader = Downloader.instance!!
        val downloadTask = DownloadTask(downloadRequest)
        val downloadCallable = DownloadCallable(downloadTask)
        val callbackImpl = DownloadCallbackImpl(
            downloader, listener, downloadTask
        )
        val downloadFutureTask = DownloadFutureTask(downloadCallable, callbackImpl)
        // The future is put in taskMap before it is submitted, so it is already tracked when it
        // starts running.
        downloader.taskRegistry.taskMap.put(downloadTask, downloadFutureTask)
        downloader.executorProvider.executor.execute(downloadFutureTask)
    }

    companion object {
        @JvmStatic
        fun onDownloadProgress(file: FileDownloader, progress: Int, downloadSpeed: Long, timeCost: Long) {
            if (file.callback != null) {
                file.callback!!.reportProgress(progress)
            }
        }
    }
}
