/*
 * A platform and its sort key (its level): the chain of the serial sort mode tries lower keys first.
 */
package app.ads.sort

data class SortedAdEntry(val platform: String, @JvmField val sortKey: Int)
