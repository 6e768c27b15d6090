// Stand-in for the Kuaishou ad SDK's KsNativeAd: a loaded native feed ad (the project calls none of its members).
package com.kwad.sdk.api;

public final class KsNativeAd {
    KsNativeAd() {
    }
}
