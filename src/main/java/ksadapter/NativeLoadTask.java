/*
 * A feed load handed to the main thread: runs the helper's loadNative for the loader.
 */
package ksadapter;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.ks.mediation.loader.KsNativeAdHelper;

/**
 * Carries every argument of loadNative, so the load can be posted to the main thread and run there
 * later.
 */
public final class NativeLoadTask implements Runnable {
    public final Context context;
    public final KsNativeAdHelper helper;
    public final KsNativeLoader loader;
    public final MediationAdSlotValueSet valueSet;

    public NativeLoadTask(Context context, KsNativeAdHelper helper, KsNativeLoader loader, MediationAdSlotValueSet valueSet) {
        this.context = context;
        this.helper = helper;
        this.loader = loader;
        this.valueSet = valueSet;
    }

    @Override
    public void run() {
        // Passes the stored context, slot values and loader as they were when the task was built.
        helper.loadNative(context, valueSet, loader);
    }
}
