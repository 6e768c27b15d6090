// Stand-in for the GDT ad SDK's UnifiedBannerView: a banner view that loads a placeholder into itself and reports its show, clicks and close.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.ads.PlaceholderAds;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private static final int ECPM = 100;
    private static final int ERROR_NO_POS_ID = 4001;

    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean loaded;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /** There is one placeholder, so there is nothing to refresh. */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        PlaceholderAds.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(ERROR_NO_POS_ID, "the banner has no position id"));
                return;
            }
            FrameLayout ad = PlaceholderAds.view(getContext(), "×", v -> listener.onADClicked(), v -> {
                removeAllViews();
                listener.onADClosed();
            });
            PlaceholderAds.onFirstAttach(ad, listener::onADExposure);
            removeAllViews();
            addView(ad);
            loaded = true;
            listener.onADReceive();
        });
    }

    /** The fixed price of the placeholder, or -1 before it loaded. */
    public int getECPM() {
        return loaded ? ECPM : -1;
    }

    public void destroy() {
    }
}
