/*
 * The one AdRequestHandler through which JMSDKHelper sends every ad request.
 */
package app.adrequest

object AdLoaderProvider {
    val handler: AdRequestHandler = object : AdRequestHandler() {}
}
