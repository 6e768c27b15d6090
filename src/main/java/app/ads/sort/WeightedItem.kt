/*
 * An item (a platform name) with its weight, for WeightedSampler.
 */
package app.ads.sort

data class WeightedItem(val weight: Double, val item: Any)
