/*
 * Helpers of the Kuaishou adapter: whether a load must be handed to the main thread (it is, when
 * it comes from another thread), the screen width, and dp to pixels.
 */
package com.ks.mediation.loader;

import android.content.Context;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class AdapterUtils {
    private AdapterUtils() {
    }

    public static boolean isHandledByBridge(Object loader, MediationAdSlotValueSet valueSet) {
        return Looper.myLooper() != Looper.getMainLooper();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
