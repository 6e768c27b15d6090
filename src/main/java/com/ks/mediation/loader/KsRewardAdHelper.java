/*
 * Loads a rewarded video ad from KsAdSDK for the loader given to the constructor. load either
 * posts a RewardLoadTask through ThreadHelper or calls loadAd directly, and records the choice in
 * handledByBridge. loadAd parses the slot's ADN id and attaches optional reward callback extra
 * data, namely the user id and the slot's "ks" extra. It then builds a RewardLoadHandler, wrapped
 * by a RewardVideoLoadCallback, and passes that handler to the mediation bridge with call 8128
 * before the SDK load begins.
 */
package com.ks.mediation.loader;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import ksadapter.RewardLoadHandler;
import ksadapter.RewardLoadTask;
import ksadapter.RewardVideoLoadCallback;

import java.util.HashMap;
import java.util.Map;

public class KsRewardAdHelper {

	public final KsRewardLoader loader;

	public boolean handledByBridge; // 标记：true=通过 ThreadHelper 派发加载；false=直接加载

	public KsRewardAdHelper(KsRewardLoader loader) {
		this.loader = loader;
	}

	public void load(final Context context, final MediationAdSlotValueSet valueSet) {
		handledByBridge = AdapterUtils.isHandledByBridge(loader, valueSet);
		if (handledByBridge) {
			ThreadHelper.post(new RewardLoadTask(this, valueSet, context));
		} else {
			loadAd(valueSet);
		}
	}

	public final void loadAd(final MediationAdSlotValueSet valueSet) {
		KsRewardLoader realLoader = this.loader;
		long adId;
		try {
			// The ADN id is read from the slot, not from the loader, and a parse failure reports
			// 80001 and returns.
			adId = Long.valueOf(valueSet.getADNId());
		} catch (Exception e) {
			realLoader.notifyAdFailed(80001, "\u4ee3\u7801\u4f4d\u4e0d\u5408\u6cd5");
			return;
		}
		KsScene.Builder builder = new KsScene.Builder(adId);
		HashMap<String, String> mBundle = new HashMap<>();
		String userId = valueSet.getUserId();
		if (userId != null) {
			mBundle.put("thirdUserId", userId);
		}
		Object extra = valueSet.getExtraObject();
		// The extra object is read as a Map, and only a non-null "ks" entry is forwarded, turned
		// into text with String.valueOf.
		if (extra != null && ((Map<?, ?>) extra).get("ks") != null) {
			mBundle.put("extraData", String.valueOf(((Map<?, ?>) extra).get("ks")));
		}
		// When there is no user id and no "ks" entry, the map stays empty and the builder gets no
		// callback extra data.
		if (mBundle.size() > 0) {
			builder.rewardCallbackExtraData(mBundle);
		}
		KsScene mKsScene = builder.build();
		Bridge gmBridge = realLoader.getGMBridge();
		// This copies the flag set by the most recent load call, so a direct call to loadAd sees
		// whatever that call stored.
		boolean isBidding = this.handledByBridge;
		RewardLoadHandler bridgeEvent = new RewardLoadHandler(valueSet, gmBridge);
		RewardVideoLoadCallback mLoadAdCallback = new RewardVideoLoadCallback(bridgeEvent);
		// The callback already holds this same handler instance, so it sees the fields set here.
		bridgeEvent.loader = realLoader;
		bridgeEvent.adSlot = valueSet;
		bridgeEvent.bridge = gmBridge;
		bridgeEvent.handledByBridge = isBidding;
		MediationValueSetBuilder builder2 = MediationValueSetBuilder.create();
		builder2.add(8035, bridgeEvent);
		// This happens before loadRewardVideoAd, so the bridge has the handler (under key 8035)
		// before the SDK request starts.
		gmBridge.call(8128, builder2.build(), Void.class);

		KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
		// If there is no load manager, the bridge call above has still happened, but no load
		// follows and the loader is told the load failed.
		if (mLoadManager != null) {
			mLoadManager.loadRewardVideoAd(mKsScene, mLoadAdCallback);
		} else {
			realLoader.notifyAdFailed(80001, "load manager is null");
		}


	}

}
