/*
 * Receives the Kuaishou SDK's reward video load: the ads go to the handler, a failure to its
 * loader.
 */
package ksadapter;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

public final class RewardVideoLoadCallback implements KsLoadManager.RewardVideoAdListener {
    public final RewardLoadHandler handler;

    public RewardVideoLoadCallback(RewardLoadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onError(int code, String msg) {
        if (handler.loader != null) {
            handler.loader.notifyAdFailed(code, msg);
        }
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
        handler.ads = ads;
        MediationApiLog.i("TMe", "KsRewardLoader loaded " + (ads == null ? 0 : ads.size()));
    }
}
