/*
 * Receives the Kuaishou SDK's express feed load for one loader: keeps the ads it loaded, or
 * reports the failure to the loader.
 */
package ksadapter;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.ks.mediation.loader.KsNativeAdHelper;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * Keeps the context, helper, loader and slot values of one express feed load for the code that
 * handles its result.
 */
public final class ExpressFeedLoadCallback implements KsLoadManager.FeedAdListener {
    public final Context context;
    public final KsNativeAdHelper helper;
    public final KsNativeLoader loader;
    public final MediationAdSlotValueSet valueSet;
    /**
     * Stays null until onFeedAdLoad runs, and it is also null if the SDK passes a null list.
     */
    public List<KsFeedAd> ads;

    public ExpressFeedLoadCallback(Context context, KsNativeAdHelper helper, KsNativeLoader loader, MediationAdSlotValueSet valueSet) {
        this.context = context;
        this.helper = helper;
        this.loader = loader;
        this.valueSet = valueSet;
    }

    @Override
    public void onError(int code, String msg) {
        // The SDK's error code and message reach the loader unchanged.
        loader.notifyAdFailed(code, msg);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> loaded) {
        // A successful load only stores the list and logs it; nothing here notifies the loader.
        ads = loaded;
        // The log shows a count of 0 when the list is null.
        MediationApiLog.i("TMe", "KsNativeLoader express loaded " + (loaded == null ? 0 : loaded.size()));
    }
}
