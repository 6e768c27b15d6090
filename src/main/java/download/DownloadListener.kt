/*
 * Hears the end of one download, on the main thread: the path of the written file, or the error.
 */
package download

interface DownloadListener {
    fun onFinish(path: String)

    fun onException(e: Exception)
}
