/*
 * One download of the Downloader, by its request.
 */
package download

class DownloadTask(val request: DownloadRequest)
