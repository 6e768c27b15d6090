// Stand-in for the Kuaishou ad SDK's KsFeedAd: a loaded rendered feed ad (the project calls none of its members).
package com.kwad.sdk.api;

public final class KsFeedAd {
    KsFeedAd() {
    }
}
