/*
 * Receives the outcome of one rewarded-ad request for a single cache slot (an AdDataModel) and
 * updates that slot to match. On success it stores the ad, clears the loading mark, stamps the
 * load time, reports a load event and attaches a paid-event listener. It then notifies the
 * optional listener and runs completionCallback last. On failure it clears the stored ad and
 * reports a fail event with the error code. It also removes the slot from the "reward" cache list
 * found under adKey, and notifies only the listener.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads3;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import com.selvevik.sms.messages.text.messaging.chat.work.CallbackDispatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RewardAdLoadCallback extends RewardedAdLoadCallback {
    /**
     * Screen name passed as the third argument of every analytics event sent from here.
     */
    public final String actName;
    public final Function0 completionCallback;
    public final AdDataModel adDataModel;
    /**
     * Key matched against AdsCachedModel.getKeyFrom to find the list that holds adDataModel.
     */
    public final String adKey;
    public final FullScreenLoadListener loadListener;
    /**
     * Ad unit id that was requested; used in the failure event because no RewardedAd exists there
     * to ask for its id.
     */
    public final String adId;
    public final Activity activity;

    public RewardAdLoadCallback(AdDataModel adDataModel, String actName, String adId, Function0 completionCallback, FullScreenLoadListener loadListener, String adKey, Activity activity) {
        this.adDataModel = adDataModel;
        this.actName = actName;
        this.adId = adId;
        this.completionCallback = completionCallback;
        this.loadListener = loadListener;
        this.adKey = adKey;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        super.onAdFailedToLoad(p0);
        // Clears the slot's ad so getMRewardedAd reads null after a failed load.
        adDataModel.setMRewardedAd(null);
        String eventName = adDataModel.getEventName();
        // Arguments in order: event name (empty when unset), stage, screen, ad unit, two null
        // fields, and the numeric error code as text, so code 3 is sent as "3".
        AnalyticsConfig.getEventCallback().invoke(
                eventName == null ? "" : eventName,
                RewardedAdHelper.getFailToLoad(),
                actName,
                adId,
                null,
                null,
                String.valueOf(p0.getCode()));
        Log.d("AdsFail", RewardedAdHelper.getTag() + " onAdFailedToLoad: " + p0.getMessage());
        // If the "reward" entry, a matching key or its slot list is missing, rewardedAdList stays
        // null and nothing is removed below.
        List adList = (List) AdCacheManager.getAdsCache().get("reward");
        ArrayList<AdDataModel> rewardedAdList = null;
        if (adList != null) {
            Iterator iterator = adList.iterator();

            AdsCachedModel cachedModel = null;
            while (iterator.hasNext()) {
                AdsCachedModel element = (AdsCachedModel) iterator.next();
                if (Objects.equals(element.getKeyFrom(), this.adKey)) {
                    cachedModel = element;
                    break;
                }
            }

            if (cachedModel != null) {
                rewardedAdList = cachedModel.getCachedAdList();
            }
        }

        // Drop the failed slot so it can be requested again
        if (rewardedAdList != null && rewardedAdList.contains(adDataModel)) {
            rewardedAdList.remove(adDataModel);
        }

        // completionCallback (the next top-up of the cache) runs after a load only, so a failed
        // slot is not asked for again at once.
        if (this.loadListener != null) {
            loadListener.onAdFailToLoad();
        }

    }

    @Override
    public final void onAdLoaded(RewardedAd rewardAd) {
        super.onAdLoaded(rewardAd);
        adDataModel.setMRewardedAd(rewardAd);
        adDataModel.setAdLoading(false);
        // Load time in milliseconds since the epoch, taken from the device clock.
        adDataModel.setLoadedTime(new Date().getTime());

        String eventName = adDataModel.getEventName();
        // The success event uses the ad's own unit id and the mediation adapter class name from
        // its response info.
        AnalyticsConfig.getEventCallback().invoke(
                eventName == null ? "" : eventName,
                RewardedAdHelper.getLoad(),
                actName,
                rewardAd.getAdUnitId(),
                null,
                rewardAd.getResponseInfo().getMediationAdapterClassName(),
                null);

        RewardedAd loadedAdData = adDataModel.getMRewardedAd();
        String paidEventName = adDataModel.getEventName();
        // The paid-event listener is attached to the ad just stored in the slot, with the slot's
        // event name (empty when unset).
        loadedAdData.setOnPaidEventListener(new CallbackDispatcher(paidEventName != null ? paidEventName : "", 20, activity, loadedAdData));

        if (this.loadListener != null) {
            loadListener.onAdLoad();
        }

        // Runs only on this success path, after the listener has been told of the load.
        this.completionCallback.invoke();
    }
}
