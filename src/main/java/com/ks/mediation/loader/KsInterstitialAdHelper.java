/*
 * Loads an interstitial ad from the KsAdSDK load manager for the loader given to the constructor.
 * load asks AdapterUtils.isHandledByBridge whether to post an InterstitialLoadTask to ThreadHelper
 * or to call loadAd at once, and stores that answer in handledByBridge. loadAd parses the loader's
 * ADN id into a KsScene, and an InterstitialLoadHandler, built with this helper and the loader's
 * bridge, receives the result.
 */
package com.ks.mediation.loader;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import ksadapter.InterstitialLoadHandler;
import ksadapter.InterstitialLoadTask;

public class KsInterstitialAdHelper {

	public final KsInterstitialLoader loader;
	/**
	 * Reset on every load call, so it always reflects the most recent request's dispatch mode.
	 */
	public boolean handledByBridge; // 标记：true=通过 ThreadHelper 派发加载；false=直接加载

	public KsInterstitialAdHelper(KsInterstitialLoader loader) {
		this.loader = loader;
	}

	public void load(final Context context, final MediationAdSlotValueSet valueSet) {
		handledByBridge = AdapterUtils.isHandledByBridge(loader, valueSet);
		if (handledByBridge) {
			ThreadHelper.post(new InterstitialLoadTask(0, this, valueSet, context));
		} else {
			loadAd(valueSet);
		}
	}

	public final void loadAd(final MediationAdSlotValueSet valueSet) {
		KsInterstitialLoader realLoader = this.loader;
		long adId;
		// A missing or non-numeric ADN id ends the attempt with failure code 80001, and no SDK
		// call is made.
		try {
			adId = Long.valueOf(realLoader.getAdnId());
		} catch (Exception e) {
			realLoader.notifyAdFailed(80001, "\u4ee3\u7801\u4f4d\u4e0d\u5408\u6cd5");
			return;
		}
		KsScene mKsScene = new KsScene.Builder(adId).build();
		InterstitialLoadHandler loadHandler = new InterstitialLoadHandler(this, valueSet, realLoader.getGMBridge());
		MediationApiLog.i("TMe", "ks_KsInterstitialLoader loadAd");
		KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
		// If there is no load manager, nothing is requested and the loader is told the load failed.
		if (mLoadManager != null) {
			// The outcome reaches the handler's loadListener, which has this helper, the slot and the
			// bridge to report back.
			mLoadManager.loadInterstitialAd(mKsScene, loadHandler.loadListener);
		} else {
			realLoader.notifyAdFailed(80001, "load manager is null");
		}
	}

}
