/*
 * What to download (a GET of the request's URL) and where to: destinationPath/fileName.
 * progressListener hears (percent, bytes per second, milliseconds so far) as the file is written.
 */
package download

import http.HttpRequestWrapper

class DownloadRequest(val request: HttpRequestWrapper) {
    var destinationPath: String = ""
    var fileName: String = ""
    var progressListener: ((Int, Long, Long) -> Unit)? = null
}
