/*
 * The codes of the remote ad configuration: a platform id names a platform (1 the ZK platform,
 * 2 GDT, 3 CSJ; others none, ""), and an ad type is the SDK's own type code (1 template,
 * 2 banner, 3 splash, 4 reward video, 5 interstitial; others -1).
 */
package com.quaberel.adsdkplus.adconfig

fun Int.getPlatform(): String = when (this) {
    1 -> "zk"
    2 -> "gdt"
    3 -> "csj"
    else -> ""
}

fun Int.getAdType(): Int = if (this in 1..5) this else -1
