/*
 * A GET of a download's URL (see download.DownloadCallable).
 */
package http

class HttpRequestWrapper(val url: RequestUrl)
