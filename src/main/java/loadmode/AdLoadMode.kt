/*
 * How the platforms of a request are tried: one after another, or all at once.
 */
package loadmode

enum class AdLoadMode {
    SERIAL, PARALLEL
}
