/*
 * Hears the end of a FileDownloader's download: a finished file counts as 100 percent.
 */
package app.adaction

import app.log.Logger
import download.DownloadListener

class DownloadCompletionListener(private val downloader: FileDownloader) : DownloadListener {
    override fun onFinish(path: String) {
        Logger.logDebug("下载完成：$path")
        FileDownloader.onDownloadProgress(downloader, 100, 0, 0)
    }

    override fun onException(e: Exception) {
        Logger.logDebug("下载失败：${e.message}")
    }
}
