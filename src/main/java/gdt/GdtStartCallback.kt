/*
 * Hears the GDT SDK's start, records it in GdtSdkInitializer and hands it to the loader's listener.
 */
package gdt

import app.ads.channel.GdtInitListener
import com.qq.e.comm.managers.GDTAdSdk

class GdtStartCallback(private val listener: GdtInitListener) : GDTAdSdk.OnStartListener {
    override fun onStartSuccess() {
        GdtSdkInitializer.initialized = true
        listener.onInitSuccess()
    }

    override fun onStartFailed(e: Exception?) {
        GdtSdkInitializer.initialized = false
        listener.onInitFailed(-1, e?.message)
    }
}
