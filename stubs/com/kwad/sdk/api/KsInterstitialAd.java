// Stand-in for the Kuaishou ad SDK's KsInterstitialAd: a loaded interstitial ad (the project calls none of its members).
package com.kwad.sdk.api;

public final class KsInterstitialAd {
    KsInterstitialAd() {
    }
}
