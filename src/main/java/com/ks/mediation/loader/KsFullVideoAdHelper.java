/*
 * Loads a full-screen video ad from the KsAdSDK load manager for the loader given to the
 * constructor. load records whether AdapterUtils.isHandledByBridge approves this loader and slot,
 * and then either posts a FullVideoLoadTask to ThreadHelper or calls loadAd straight away. loadAd
 * turns the loader's ADN id into a KsScene and sends the request, and the SDK reports back through
 * a FullVideoLoadHandler.
 */
package com.ks.mediation.loader;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import ksadapter.FullVideoLoadHandler;
import ksadapter.FullVideoLoadTask;

public class KsFullVideoAdHelper {

	public final KsFullVideoLoader loader;
	/**
	 * Each load call sets this flag again before dispatch, and this helper is passed to both the
	 * task and the handler.
	 */
	public boolean handledByBridge; // 标记：true=通过 ThreadHelper 派发加载；false=直接加载

	public KsFullVideoAdHelper(KsFullVideoLoader loader) {
		this.loader = loader;
	}

	public void load(final Context context, final MediationAdSlotValueSet valueSet) {
		handledByBridge = AdapterUtils.isHandledByBridge(loader, valueSet);
		if (handledByBridge) {
			ThreadHelper.post(new FullVideoLoadTask(0, this, valueSet, context));
		} else {
			loadAd(valueSet);
		}
	}

	public void loadAd(final MediationAdSlotValueSet valueSet) {
		KsFullVideoLoader realLoader = this.loader;
		long adId;
		// If the ADN id is missing or not numeric, Long.valueOf throws, the loader gets failure
		// code 80001, and no request goes out.
		try {
			adId = Long.valueOf(realLoader.getAdnId());
		} catch (Exception e) {
			realLoader.notifyAdFailed(80001, "\u4ee3\u7801\u4f4d\u4e0d\u5408\u6cd5");
			return;
		}
		KsScene mKsScene = new KsScene.Builder(adId).build();
		FullVideoLoadHandler loadHandler = new FullVideoLoadHandler(this, valueSet, realLoader.getGMBridge());
		MediationApiLog.i("TMe", "ks_KsFullVideoLoader loadAd");
		KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
		// If there is no load manager, nothing is requested and the loader is told the load failed.
		if (mLoadManager != null) {
			// The SDK reports the result asynchronously to the handler's loadListener, not to this
			// method.
			mLoadManager.loadFullScreenVideoAd(mKsScene, loadHandler.loadListener);
		} else {
			realLoader.notifyAdFailed(80001, "load manager is null");
		}
	}

}
