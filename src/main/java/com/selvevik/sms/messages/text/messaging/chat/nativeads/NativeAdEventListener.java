/*
 * Forwards the ad SDK's lifecycle callbacks for one native ad request to optional app listeners
 * and to the global analytics event callback from AnalyticsConfig. Each analytics call passes the
 * placement key, an event code, the model's current activity name (falling back to
 * defaultActName), the screen name, the previous activity name and, where known, the mediation
 * adapter class name. On load failure, and after an impression when the model asks to be destroyed
 * after impression, the model is removed from the cached ad list whose key equals adKeyFrom under
 * the "native" cache entry. Both load outcomes then call loadFinishedCallback, clear the model's
 * loading flag and run its loaded callback, in that order.
 */
package com.selvevik.sms.messages.text.messaging.chat.nativeads;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selvevik.sms.messages.text.messaging.chat.work.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One instance serves one load request; all collaborators are fixed at construction, so reusing it
 * for another request would report the wrong placement and touch the wrong cache entry.
 */
public final class NativeAdEventListener extends AdListener {
    /**
     * May be null; every handler checks it before reading names, the native ad or callbacks.
     */
    public final AdDataModel adModel;
    /**
     * Optional; each use is null-checked, and onAdImpression, onAdFailedToLoad and onAdClicked
     * call it at different points relative to analytics.
     */
    public final NativeAdListener adListener;
    public final String placementKey;
    public final String defaultActName;
    public final String screenName;
    public final CommonAdModelListener modelListener;
    /**
     * Handed back unchanged to modelListener.onFailedData so the caller can tell which request
     * failed.
     */
    public final int requestIndex;
    /**
     * Invoked without a null check on both load success and failure, so it must be non-null.
     */
    public final Function0 loadFinishedCallback;
    /**
     * Compared with Intrinsics.areEqual against each cached entry's key, so a null value matches
     * an entry whose key is also null.
     */
    public final String adKeyFrom;
    public final Context context;

    public NativeAdEventListener(String placementKey, AdDataModel adModel, String defaultActName, String screenName,
            CommonAdModelListener modelListener, int requestIndex, NativeAdListener adListener, Function0 loadFinishedCallback, String adKeyFrom,
            Context context) {
        this.placementKey = placementKey;
        this.adModel = adModel;
        this.defaultActName = defaultActName;
        this.screenName = screenName;
        this.modelListener = modelListener;
        this.requestIndex = requestIndex;
        this.adListener = adListener;
        this.loadFinishedCallback = loadFinishedCallback;
        this.adKeyFrom = adKeyFrom;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if (adListener != null) {
            adListener.onAdClick();
        }
        Function7 cb = AnalyticsConfig.getEventCallback();
        AdDataModel model = adModel;
        String placementKey = this.placementKey;
        // When the model is missing or has no current activity name, the fixed default name is
        // reported instead.
        String currentActName = model != null ? model.getCurrentActName() : null;
        if (currentActName == null) {
            currentActName = defaultActName;
        }
        String oldActName = model != null ? model.getOldActName() : null;
        String mediationAdapterClassName = null;
        if (model != null) {
            NativeAd mNativeAd = model.getMNativeAd();
            ResponseInfo responseInfo = mNativeAd != null ? mNativeAd.getResponseInfo() : null;
            // Stays null if the model, its native ad or the response info is absent, so the event
            // still fires without an adapter name.
            mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        }
        // The last argument is the failure reason, which only the failure path fills.
        cb.invoke(placementKey, "f_click", currentActName, screenName, oldActName, mediationAdapterClassName, null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        if (adListener != null) {
            adListener.onAdClosed();
        }
        Function7 cb = AnalyticsConfig.getEventCallback();
        AdDataModel model = adModel;
        String placementKey = this.placementKey;
        String currentActName = model != null ? model.getCurrentActName() : null;
        if (currentActName == null) {
            currentActName = defaultActName;
        }
        String oldActName = model != null ? model.getOldActName() : null;
        String mediationAdapterClassName = null;
        if (model != null) {
            NativeAd mNativeAd = model.getMNativeAd();
            ResponseInfo responseInfo = mNativeAd != null ? mNativeAd.getResponseInfo() : null;
            mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        }
        cb.invoke(placementKey, "f_close", currentActName, screenName, oldActName, mediationAdapterClassName, null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        super.onAdFailedToLoad(error);

        Function7 cb = AnalyticsConfig.getEventCallback();
        AdDataModel model = adModel;
        String placementKey = this.placementKey;
        String currentActName = model != null ? model.getCurrentActName() : null;
        if (currentActName == null) {
            currentActName = defaultActName;
        }
        String oldActName = model != null ? model.getOldActName() : null;
        // The reason is the numeric error code as text, for example code 3 is sent as "3"; no
        // adapter name is reported on failure.
        String reasonText = String.valueOf(error.getCode());
        cb.invoke(placementKey, "f_ftl", currentActName, screenName, oldActName, null, reasonText);

        StringBuilder sb = new StringBuilder();
        sb.append("nativeAdsAllLoader :  onAdFailedToLoad: ");
        sb.append(error.getMessage());
        Log.d("AdsFail", sb.toString());

        // Receives the model and request index before the model is dropped from the cache, so the
        // listener can still find it there.
        if (modelListener != null) {
            modelListener.onFailedData(adModel, this.requestIndex);
        }

        // Drop the failed ad from the cached native ads stored under this key
        List list = (List) AdCacheManager.getAdsCache().get("native");

        Iterable cachedModels;
        AdsCachedModel found = null;

        if (list != null) {

            cachedModels = (Iterable) list;

            Object match;
            Iterator iterator = cachedModels.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                Object element = iterator.next();
                AdsCachedModel it = (AdsCachedModel) element;
                // The first entry whose key equals adKeyFrom wins; for entries keyed "home" and
                // "chat" with adKeyFrom "chat", the second is chosen.
                if (Intrinsics.areEqual(it.getKeyFrom(), adKeyFrom)) {
                    match = element;
                    break;
                }
            }
            found = (AdsCachedModel) match;
        }

        AdsCachedModel cachedModel = found;

        ArrayList<AdDataModel> cachedAdList = cachedModel != null ? cachedModel.getCachedAdList() : null;

        // Removal only happens when a matching entry exists and its list holds this model, so an
        // absent model is a no-op.
        if (cachedAdList != null && ListUtils.contains(cachedAdList, adModel)) {
            TypeIntrinsics.asMutableCollection(cachedAdList).remove(adModel);
        }
        if (adListener != null) {
            adListener.onAdFailToLoad();
        }
        // Runs before the loading flag is cleared, so the callback still sees the model as
        // loading.
        loadFinishedCallback.invoke();
        if (adModel != null) {
            adModel.setAdLoading(false);
        }
        if (adModel != null) {
            // The model's own loaded callback runs last and also fires on failure, so it signals
            // the end of loading rather than success.
            Function0 callback = adModel.getNativeOrBannerAdLoadedCallback();
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Function7 cb = AnalyticsConfig.getEventCallback();
        AdDataModel model = adModel;
        String placementKey = this.placementKey;
        String currentActName = model != null ? model.getCurrentActName() : null;
        if (currentActName == null) {
            currentActName = defaultActName;
        }
        String oldActName = model != null ? model.getOldActName() : null;
        String mediationAdapterClassName = null;
        if (model != null) {
            NativeAd mNativeAd = model.getMNativeAd();
            ResponseInfo responseInfo = mNativeAd != null ? mNativeAd.getResponseInfo() : null;
            mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        }
        cb.invoke(placementKey, "f_impr", currentActName, screenName, oldActName, mediationAdapterClassName, null);
        // The cache lookup mirrors the failure path: first "native" entry whose key equals
        // adKeyFrom.
        if (model != null && model.getWantToDestroyObjectAfterImpression()) {
            // Shown ads that should not be reused are removed from the cache
            List arrayList = (List) AdCacheManager.getAdsCache().get("native");

            Iterable cachedModels;
            AdsCachedModel it;
            Object element;
            AdsCachedModel found = null;

            if (arrayList != null) {

                cachedModels = (Iterable) arrayList;

                Object match;
                Iterator iterator = cachedModels.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    element = iterator.next();
                    it = (AdsCachedModel) element;
                    if (Intrinsics.areEqual(it.getKeyFrom(), adKeyFrom)) {
                        match = element;
                        break;
                    }
                }
                found = (AdsCachedModel) match;
            }

            it = found;

            ArrayList<AdDataModel> cachedAdList = it != null ? it.getCachedAdList() : null;

            // This removes from the list held by the cache entry directly. This differs from the
            // failure path, which goes through TypeIntrinsics.asMutableCollection.
            if (cachedAdList != null && cachedAdList.contains(adModel)) {
                cachedAdList.remove(adModel);
            }
        }
        if (adListener != null) {
            // Passes the model's destroy-after-impression flag, or null when there is no model.
            adListener.onAdImpression(adModel != null ? adModel.getWantToDestroyObjectAfterImpression() : null);
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        Function7 cb = AnalyticsConfig.getEventCallback();
        AdDataModel model = adModel;
        String placementKey = this.placementKey;
        String currentActName = model != null ? model.getCurrentActName() : null;
        if (currentActName == null) {
            currentActName = defaultActName;
        }
        String oldActName = model != null ? model.getOldActName() : null;
        String mediationAdapterClassName = null;
        if (model != null) {
            NativeAd mNativeAd = model.getMNativeAd();
            ResponseInfo responseInfo = mNativeAd != null ? mNativeAd.getResponseInfo() : null;
            mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        }
        cb.invoke(placementKey, "f_load", currentActName, screenName, oldActName, mediationAdapterClassName, null);
        if (model != null) {
            NativeAd mNativeAd = model.getMNativeAd();
            if (mNativeAd != null) {
                Context context = this.context;
                String screenName = this.screenName;
                String placementKey2 = this.placementKey;
                // The dispatcher receives the placement key, the constant 17, the context and the
                // screen name.
                mNativeAd.setOnPaidEventListener(
                        new CallbackDispatcher(placementKey2, 17, context, screenName));
            }
        }

        // Called even when the model is null, unlike the model-specific steps that follow.
        loadFinishedCallback.invoke();
        if (model != null) {
            model.setAdLoading(false);
        }
        if (model != null) {
            Function0 callback = model.getNativeOrBannerAdLoadedCallback();
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        if (adListener != null) {
            adListener.onAdOpened();
        }

        Function7 cb = AnalyticsConfig.getEventCallback();
        AdDataModel model = adModel;
        String placementKey = this.placementKey;
        String currentActName = model != null ? model.getCurrentActName() : null;
        if (currentActName == null) {
            currentActName = defaultActName;
        }
        String oldActName = model != null ? model.getOldActName() : null;
        String mediationAdapterClassName = null;
        if (model != null) {
            NativeAd mNativeAd = model.getMNativeAd();
            ResponseInfo responseInfo = mNativeAd != null ? mNativeAd.getResponseInfo() : null;
            mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        }
        cb.invoke(placementKey, "f_open", currentActName, screenName, oldActName, mediationAdapterClassName, null);

        // When NativeAdLoader's load-on-click flag is set, the model's callback is run so an ad
        // can be requested after the user opens this one.
        if (NativeAdLoader.getWantLoadAdOnClick() && model != null) {
            Function0 callback = model.getCallback();
            if (callback != null) {
                callback.invoke();
            }
        }
        // The global click handler runs on every open regardless of the flag and is invoked
        // without a null check.
        Function0 onClick = AnalyticsConfig.getBannerOrNativeAdOnClick();
        onClick.invoke();
    }
}
