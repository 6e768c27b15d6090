// Stand-in for the GDT ad SDK's RewardVideoAD: loads a placeholder that showAD lays over the activity, "plays" for a few seconds and then grants the reward; reports show, clicks and close.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.ads.PlaceholderAds;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {
    private static final int ECPM = 100;
    private static final int ERROR_NO_POS_ID = 4001;
    private static final int ERROR_NOT_AN_ACTIVITY = 4014;

    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private FrameLayout adView;
    private boolean loaded;
    private boolean shown;
    private boolean closed;

    /** volumeOn: the placeholder has no sound. */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        PlaceholderAds.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onError(new AdError(ERROR_NO_POS_ID, "the reward video has no position id"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** Loaded and not yet shown. */
    public boolean isValid() {
        return loaded && !shown;
    }

    /** The corner button closes at any time; closing before the video is over gives no reward. */
    public void showAD() {
        if (!isValid()) {
            return;
        }
        if (!(context instanceof Activity)) {
            listener.onError(new AdError(ERROR_NOT_AN_ACTIVITY, "a reward video is shown in an activity"));
            return;
        }
        shown = true;
        adView = PlaceholderAds.view(context, "关闭", v -> listener.onADClick(), v -> {
            if (closed) {
                return;
            }
            closed = true;
            PlaceholderAds.remove(adView);
            listener.onADClose();
        });
        PlaceholderAds.onFirstAttach(adView, () -> {
            listener.onADExpose();
            PlaceholderAds.postDelayed(() -> {
                if (closed) {
                    return;
                }
                listener.onVideoComplete();
                listener.onReward(new HashMap<>());
            }, PlaceholderAds.SHOW_MILLIS);
        });
        PlaceholderAds.showOver((Activity) context, adView);
        listener.onADShow();
    }

    /** The fixed price of the placeholder, or -1 before it loaded. */
    public int getECPM() {
        return loaded ? ECPM : -1;
    }
}
