// Stand-in for the Pangle ad SDK's TTNativeExpressAd: a placeholder banner that renders, reports its show and clicks, and its close mark picks "not interested".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTNativeExpressAd {
    private static final int INTERACTION_TYPE = 0;

    private final Context context;
    private final AdSlot slot;
    private final MediationBaseManager mediationManager;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private FrameLayout expressView;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.mediationManager = new MediationBaseManager(slot.codeId);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    /** There is one placeholder, so there is nothing to rotate. */
    public void setSlideIntervalTime(int intervalMillis) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /** The choice is made on the ad's own close mark, so the activity for a dialog is not needed. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void render() {
        PlaceholderAds.post(() -> {
            if (expressView == null) {
                expressView = PlaceholderAds.view(context, "×", v -> {
                    if (interactionListener != null) {
                        interactionListener.onAdClicked(v, INTERACTION_TYPE);
                    }
                }, v -> {
                    if (dislikeCallback != null) {
                        dislikeCallback.onShow();
                        dislikeCallback.onSelected(0, "不感兴趣", false);
                    }
                });
                PlaceholderAds.onFirstAttach(expressView, () -> {
                    if (interactionListener != null) {
                        interactionListener.onAdShow(expressView, INTERACTION_TYPE);
                    }
                });
            }
            if (interactionListener != null) {
                interactionListener.onRenderSuccess(expressView, slot.expressWidth, slot.expressHeight);
            }
        });
    }

    public void destroy() {
    }
}
