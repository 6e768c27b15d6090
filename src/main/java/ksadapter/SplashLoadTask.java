/*
 * A splash load handed to the main thread: runs the helper's loadAd.
 */
package ksadapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.ks.mediation.loader.KsSplashAdHelper;

/**
 * Holds the helper and slot values so the splash load can be posted to the main thread as a
 * Runnable.
 */
public final class SplashLoadTask implements Runnable {
    public final KsSplashAdHelper helper;
    public final MediationAdSlotValueSet valueSet;
    public final Context context;

    public SplashLoadTask(KsSplashAdHelper helper, MediationAdSlotValueSet valueSet, Context context) {
        this.helper = helper;
        this.valueSet = valueSet;
        this.context = context;
    }

    @Override
    public void run() {
        // Runs the splash load with the stored slot values when the posted task runs.
        helper.loadAd(valueSet);
    }
}
