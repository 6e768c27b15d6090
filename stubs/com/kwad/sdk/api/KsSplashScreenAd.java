// Stand-in for the Kuaishou ad SDK's KsSplashScreenAd: a loaded splash ad (the project calls none of its members).
package com.kwad.sdk.api;

public final class KsSplashScreenAd {
    KsSplashScreenAd() {
    }
}
