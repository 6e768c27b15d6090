/*
 * A full-screen video load handed to the main thread: runs the helper's loadAd.
 */
package ksadapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.ks.mediation.loader.KsFullVideoAdHelper;

public final class FullVideoLoadTask implements Runnable {
    /** The kind of task; 0 is a load. */
    public final int kind;
    public final KsFullVideoAdHelper helper;
    public final MediationAdSlotValueSet valueSet;
    public final Context context;

    public FullVideoLoadTask(int kind, KsFullVideoAdHelper helper, MediationAdSlotValueSet valueSet, Context context) {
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
