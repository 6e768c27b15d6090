// Stand-in for the Kuaishou ad SDK's KsRewardVideoAd: a loaded reward video ad (the project calls none of its members).
package com.kwad.sdk.api;

public final class KsRewardVideoAd {
    KsRewardVideoAd() {
    }
}
