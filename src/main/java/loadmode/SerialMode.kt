/*
 * In serial loading, how the order is chosen: by the platforms' sort order, or drawn by their
 * distribution weights.
 */
package loadmode

enum class SerialMode {
    SORT, DISTRIBUTION
}
