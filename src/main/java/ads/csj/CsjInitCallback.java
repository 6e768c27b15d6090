/*
 * Passes the SDK's initialization result to the app's listener and then records it in
 * PangleInitializer.initialized.
 */
package ads.csj;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.quaberel.adsdkplus.listener.AdInitListener;

import app.ads.channel.CsjInitListener;

public final class CsjInitCallback implements TTAdSdk.Callback {
    public final AdInitListener listener;

    public CsjInitCallback(CsjInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void fail(int code, String msg) {
        // The listener runs before the flag is updated, so code inside it still sees the previous
        // initialized value.
        listener.onInitFailed(code, msg);
        PangleInitializer.initialized = false;
    }

    @Override
    public void success() {
        listener.onInitSuccess();
        PangleInitializer.initialized = true;
    }
}
