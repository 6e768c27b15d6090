/*
 * Orders the platforms of the serial sort mode by their sort key (ResultComparator); equal keys
 * keep the configuration's order.
 */
package app.ads.sort

object SortedSampler {
    fun sample(entries: List<SortedAdEntry>): List<SortedAdEntry> = entries.sortedWith(ResultComparator())
}
