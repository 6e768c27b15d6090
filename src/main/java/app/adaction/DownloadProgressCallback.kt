/*
 * Hears how far a download has come, in percent.
 */
package app.adaction

interface DownloadProgressCallback {
    fun reportProgress(progress: Int)
}
