// Stand-in for the GDT ad SDK's UnifiedInterstitialAD: loads a placeholder that show lays over the activity; reports show, clicks and close.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.ads.PlaceholderAds;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private static final int ECPM = 100;
    private static final int ERROR_NO_POS_ID = 4001;

    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private FrameLayout adView;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        PlaceholderAds.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(ERROR_NO_POS_ID, "the interstitial has no position id"));
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    /** Loaded, not yet shown and not destroyed. */
    public boolean isValid() {
        return loaded && !shown && !destroyed;
    }

    public void show() {
        if (!isValid()) {
            return;
        }
        shown = true;
        adView = PlaceholderAds.view(activity, "×", v -> listener.onADClicked(), v -> {
            PlaceholderAds.remove(adView);
            listener.onADClosed();
        });
        PlaceholderAds.onFirstAttach(adView, listener::onADExposure);
        PlaceholderAds.showOver(activity, adView);
        listener.onADOpened();
    }

    /** The fixed price of the placeholder, or -1 before it loaded. */
    public int getECPM() {
        return loaded ? ECPM : -1;
    }

    public void destroy() {
        destroyed = true;
    }
}
