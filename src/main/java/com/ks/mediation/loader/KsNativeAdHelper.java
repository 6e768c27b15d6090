/*
 * Loads feed ads from KsAdSDK, either as express (config feed) ads or as native ads, depending on
 * the slot. The helper keeps no loader of its own, so every call passes in the KsNativeLoader that
 * receives results and failures. load either posts a NativeLoadTask through ThreadHelper or calls
 * loadNative directly. loadNative builds a KsScene from the slot's ADN id, ad count and an
 * optional width, then gives an ExpressFeedLoadCallback or a NativeAdLoadCallback to the load
 * manager.
 */
package com.ks.mediation.loader;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import ksadapter.ExpressFeedLoadCallback;
import ksadapter.NativeAdLoadCallback;
import ksadapter.NativeLoadTask;

public class KsNativeAdHelper {

	public boolean handledByBridge; // 标记：true=通过 ThreadHelper 派发加载；false=直接加载

	public KsNativeAdHelper() {
	}

	public void load(final Context context, final MediationAdSlotValueSet valueSet, final KsNativeLoader loader) {
		handledByBridge = AdapterUtils.isHandledByBridge(loader, valueSet);
		if (handledByBridge) {
			ThreadHelper.post(new NativeLoadTask(context, this, loader, valueSet));
		} else {
			// The direct path passes the application context, while the task path gets the
			// caller's context unchanged.
			loadNative(context.getApplicationContext(), valueSet, loader);
		}
	}

	public final void loadNative(final Context context, final MediationAdSlotValueSet valueSet, final KsNativeLoader realLoader) {
		long adId;
		try {
			// The id comes from the slot here, not from the loader, and failure code 80001 stops
			// the load when the id does not parse.
			adId = Long.valueOf(valueSet.getADNId());
		} catch (Exception e) {
			realLoader.notifyAdFailed(80001, "\u4ee3\u7801\u4f4d\u4e0d\u5408\u6cd5");
			return;
		}
		// This width-less scene is sent only when context is null, because otherwise it is
		// replaced below.
		KsScene mKsScene = new KsScene.Builder(adId).adNum(valueSet.getAdCount()).build();
		if (context != null) {
			// 默认取屏幕宽度，优先使用指定宽度，其次使用模板宽度换算
			int expW = AdapterUtils.getScreenWidth(context);
			if (valueSet.getWidth() != 0) {
				expW = valueSet.getWidth();
			} else if (valueSet.getExpressWidth() != 0.0F) {
				expW = (int) AdapterUtils.dp2px(context, valueSet.getExpressWidth());
			}
			mKsScene = new KsScene.Builder(adId).width(expW).adNum(valueSet.getAdCount()).build();
		}
		if (valueSet.isExpress()) {
			KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
			// If there is no load manager, nothing is requested and the loader is told the load failed.
			if (mLoadManager != null) {
				mLoadManager.loadConfigFeedAd(mKsScene, new ExpressFeedLoadCallback(context, this, realLoader, valueSet));
			} else {
				realLoader.notifyAdFailed(80001, "load manager is null");
			}
		} else {
			KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
			if (mLoadManager != null) {
				mLoadManager.loadNativeAd(mKsScene, new NativeAdLoadCallback(context, KsNativeAdHelper.this, realLoader, valueSet));
			} else {
				realLoader.notifyAdFailed(80001, "load manager is null");
			}
		}
	}

}
