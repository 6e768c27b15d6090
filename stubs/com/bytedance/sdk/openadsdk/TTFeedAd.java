// Stand-in for the Pangle ad SDK's TTFeedAd: a placeholder feed ad (a rendered one, without images) that renders, reports its show and clicks, and its close mark picks "not interested".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

public final class TTFeedAd implements TTNativeAd {
    /** A large-image layout. */
    private static final int IMAGE_MODE = 3;

    private final Context context;
    private final AdSlot slot;
    private final MediationNativeManager mediationManager;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private FrameLayout adView;

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.mediationManager = new MediationNativeManager(slot.codeId);
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    /** The choice is made on the ad's own close mark, so the activity for a dialog is not needed. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        PlaceholderAds.post(() -> {
            View view = getAdView();
            if (renderListener != null) {
                renderListener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight, true);
            }
        });
    }

    public View getAdView() {
        if (adView == null) {
            adView = PlaceholderAds.view(context, "×", v -> {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            }, v -> {
                if (dislikeCallback != null) {
                    dislikeCallback.onShow();
                    dislikeCallback.onSelected(0, "不感兴趣", false);
                }
            });
            PlaceholderAds.onFirstAttach(adView, () -> {
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            });
        }
        return adView;
    }

    public int getImageMode() {
        return IMAGE_MODE;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public void destroy() {
    }
}
