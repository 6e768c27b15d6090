/*
 * The URL of a download.
 */
package http

class RequestUrl(val url: String)
