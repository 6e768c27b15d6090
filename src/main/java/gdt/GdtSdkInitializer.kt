/*
 * Whether the GDT SDK has started (GdtStartCallback sets it).
 */
package gdt

object GdtSdkInitializer {
    @Volatile
    var initialized = false
}
