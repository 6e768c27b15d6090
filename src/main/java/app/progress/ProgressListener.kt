/*
 * Download progress as FileDownloader reports it: percent done, bytes per second and time spent.
 */
package app.progress

interface ProgressListener {
    fun onProgress(p0: Int, p1: Long, p2: Long)
}
