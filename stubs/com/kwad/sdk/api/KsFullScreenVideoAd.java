// Stand-in for the Kuaishou ad SDK's KsFullScreenVideoAd: a loaded full-screen video ad (the project calls none of its members).
package com.kwad.sdk.api;

public final class KsFullScreenVideoAd {
    KsFullScreenVideoAd() {
    }
}
