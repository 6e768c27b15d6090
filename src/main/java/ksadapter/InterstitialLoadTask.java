/*
 * An interstitial load handed to the main thread: runs the helper's loadAd.
 */
package ksadapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.ks.mediation.loader.KsInterstitialAdHelper;

public final class InterstitialLoadTask implements Runnable {
    /** The kind of task; 0 is a load. */
    public final int kind;
    public final KsInterstitialAdHelper helper;
    public final MediationAdSlotValueSet valueSet;
    public final Context context;

    public InterstitialLoadTask(int kind, KsInterstitialAdHelper helper, MediationAdSlotValueSet valueSet, Context context) {
        this.kind = kind;
        this.helper = helper;
        this.valueSet = valueSet;
        this.context = context;
    }

    @Override
    public void run() {
        helper.loadAd(valueSet);
    }
}
