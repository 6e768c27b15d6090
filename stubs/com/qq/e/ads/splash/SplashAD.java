// Stand-in for the GDT ad SDK's SplashAD: loads a placeholder splash that showFullScreenAd puts in a container; it counts down each second and is dismissed at the end or on skip; reports show and clicks.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.PlaceholderAds;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private static final int ECPM = 100;
    private static final int ERROR_NO_POS_ID = 4001;
    private static final long VALID_MILLIS = 30 * 60 * 1000L;
    private static final long TICK_MILLIS = 1000L;

    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean dismissed;

    /** fetchDelay bounds a real network load; the placeholder is ready at once. */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /** The placeholder has no material to fetch ahead. */
    public void preLoad() {
    }

    public void fetchAdOnly() {
        PlaceholderAds.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(ERROR_NO_POS_ID, "the splash has no position id"));
                return;
            }
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + VALID_MILLIS);
        });
    }

    /** Loaded and not yet shown. */
    public boolean isValid() {
        return loaded && !shown;
    }

    public void showFullScreenAd(ViewGroup container) {
        if (!isValid()) {
            return;
        }
        shown = true;
        FrameLayout adView = PlaceholderAds.view(context, skipText(PlaceholderAds.SHOW_MILLIS),
                v -> listener.onADClicked(), v -> dismiss());
        PlaceholderAds.onFirstAttach(adView, () -> {
            listener.onADExposure();
            tick(adView, PlaceholderAds.SHOW_MILLIS);
        });
        container.removeAllViews();
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
    }

    /** The fixed price of the placeholder, or -1 before it loaded. */
    public int getECPM() {
        return loaded ? ECPM : -1;
    }

    private void tick(FrameLayout adView, long millisLeft) {
        if (dismissed) {
            return;
        }
        if (millisLeft <= 0) {
            dismiss();
            return;
        }
        PlaceholderAds.setCornerText(adView, skipText(millisLeft));
        listener.onADTick(millisLeft);
        PlaceholderAds.postDelayed(() -> tick(adView, millisLeft - TICK_MILLIS), TICK_MILLIS);
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        listener.onADDismissed();
    }

    private static String skipText(long millisLeft) {
        return "跳过 " + (millisLeft + 999) / 1000;
    }
}
