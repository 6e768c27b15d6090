/*
 * Loads a splash ad from the KsAdSDK load manager for the loader given to the constructor. load
 * sets handledByBridge from AdapterUtils.isHandledByBridge, then either posts a SplashLoadTask to
 * ThreadHelper or calls loadAd at once. loadAd logs the loader's ADN id, parses it into a KsScene
 * and requests the ad, and a SplashLoadHandler built with this helper, the slot and the loader's
 * bridge gets the result.
 */
package com.ks.mediation.loader;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import ksadapter.SplashLoadHandler;
import ksadapter.SplashLoadTask;

public class KsSplashAdHelper {

	public final KsSplashLoader loader;
	/**
	 * Set again on every load call, before the request is dispatched.
	 */
	public boolean handledByBridge; // 标记：true=通过 ThreadHelper 派发加载；false=直接加载

	public KsSplashAdHelper(KsSplashLoader loader) {
		this.loader = loader;
	}

	public void load(final Context context, final MediationAdSlotValueSet valueSet) {
		handledByBridge = AdapterUtils.isHandledByBridge(loader, valueSet);
		if (handledByBridge) {
			ThreadHelper.post(new SplashLoadTask(this, valueSet, context));
		} else {
			loadAd(valueSet);
		}
	}

	public void loadAd(final MediationAdSlotValueSet valueSet) {
		KsSplashLoader realLoader = this.loader;
		// The raw id is logged before parsing, so an id that is rejected below still shows up in
		// the log.
		MediationApiLog.i("TMe", "KsSplashLoader realLoader adnId:" + realLoader.getAdnId());
		long adId;
		try {
			// A missing or non-numeric id gives failure code 80001, and no splash request is made.
			adId = Long.valueOf(realLoader.getAdnId());
		} catch (Exception e) {
			realLoader.notifyAdFailed(80001, "\u4ee3\u7801\u4f4d\u4e0d\u5408\u6cd5");
			return;
		}
		KsScene mKsScene = new KsScene.Builder(adId).build();
		SplashLoadHandler loadHandler = new SplashLoadHandler(this, valueSet, realLoader.getGMBridge());
		MediationApiLog.i("TMe", "KsSplashLoader loadAd");
		KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
		// If there is no load manager, nothing is requested and the loader is told the load failed.
		if (mLoadManager != null) {
			// The outcome arrives asynchronously through the handler's loadListener.
			mLoadManager.loadSplashScreenAd(mKsScene, loadHandler.loadListener);
		} else {
			realLoader.notifyAdFailed(80001, "load manager is null");
		}
	}

}
