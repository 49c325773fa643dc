/*
 * Relays AdMob banner lifecycle callbacks for one AdView and its AdDataModel to analytics, an
 * optional listener, an optional DelegatingHandler and a completion callback. Each callback logs
 * through the seven-argument event callback from AnalyticsConfig. That call carries the event
 * prefix, an event name, the model's current act name or the default one, the ad unit id and, when
 * a response exists, the mediation adapter class name. A load and a load failure both end by
 * running completionCallback. A failure and an impression both drop the model from the cached list
 * that BannerAdManager keeps under cacheKey. A successful load attaches a PaidEventHandler so that
 * paid impressions are reported too.
 */
package com.selvevik.sms.messages.text.messaging.chat.banner;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.CommonListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import com.selvevik.sms.messages.text.messaging.chat.ads4.DelegatingHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Date;

public final class BannerAdEventListener extends AdListener {

    /**
     * Model shared with BannerAdManager's cache; the callbacks update its view, load time,
     * callback and act name, and remove it from the cached list.
     */
    public final AdDataModel adData;
    public final AdView adView;
    public final String eventPrefix;
    public final String defaultActName;
    public final Context context;
    /**
     * Optional; when null, load and failure results are not forwarded as data.
     */
    public final DelegatingHandler dataCallback;
    public final BannerAdListener adListener;
    /**
     * Never null-checked, so it must be supplied; it runs at the end of onAdLoaded and
     * onAdFailedToLoad only.
     */
    public final Function0 completionCallback;
    /**
     * Key into BannerAdManager.getBannersAdMap(); if the map has no entry for it, cache cleanup is
     * skipped.
     */
    public final String cacheKey;

    public BannerAdEventListener(
            AdDataModel adData, AdView adView,
            String eventPrefix,
            String defaultActName,
            Context context,
            DelegatingHandler dataCallback, BannerAdListener adListener, Function0 completionCallback,
            String cacheKey) {
        super();
        this.adData = adData;
        this.adView = adView;
        this.eventPrefix = eventPrefix;
        this.defaultActName = defaultActName;
        this.context = context;
        this.dataCallback = dataCallback;
        this.adListener = adListener;
        this.completionCallback = completionCallback;
        this.cacheKey = cacheKey;
    }

    /**
     * Notifies the listener and logs f_click, optionally runs the model's stored callback, then
     * runs the global banner or native click hook.
     */
    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdBaseListener baseListener = this.adListener;
        if (baseListener != null) {
            baseListener.onAdClick();
        }

        Function7 logger = AnalyticsConfig.getEventCallback();
        String currentActName = this.adData.getCurrentActName();
        String actName;
        // Events are attributed to the act name stored on the model, falling back to
        // defaultActName when none is set; the other callbacks repeat this rule.
        if (currentActName == null) {
            actName = this.defaultActName;
        } else {
            actName = currentActName;
        }

        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        String adapterClassName;
        // getResponseInfo can be null, in which case the adapter class name is logged as null.
        if (responseInfo != null) {
            adapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            adapterClassName = null;
        }

        logger.invoke(this.eventPrefix, "f_click", actName, adUnitId, "", adapterClassName, null);
        // The model's callback runs only when BannerAdManager asks for a load on click. onAdLoaded
        // clears it, so after a load nothing runs here until it is set again.
        boolean wantLoadAdOnClick = BannerAdManager.isWantLoadAdOnClick();
        if (wantLoadAdOnClick) {
            Function0 callback = this.adData.getCallback();
            if (callback != null) {
                callback.invoke();
            }
        }

        // Runs after every click whatever the branch above chose; the returned function is invoked
        // without a null check.
        Function0 func = AnalyticsConfig.getBannerOrNativeAdOnClick();
        func.invoke();
    }

    /**
     * Forwards the close to the listener and logs f_close; no cache or completion work happens
     * here.
     */
    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        CommonListener commonListener = this.adListener;
        if (commonListener != null) {
            commonListener.onAdClosed();
        }

        Function7 logger = AnalyticsConfig.getEventCallback();
        String actName = adData.getCurrentActName();
        if (actName == null) {
            actName = this.defaultActName;
        }

        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = adView.getResponseInfo();
        String adapterClassName;
        if (responseInfo != null) {
            adapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            adapterClassName = null;
        }

        logger.invoke(this.eventPrefix, "f_close", actName, adUnitId, "", adapterClassName, null);
    }

    /**
     * Logs f_ftl with the numeric error code as the last argument and null for the adapter name,
     * since the response info is not read on failure.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");

        Function7 logger = AnalyticsConfig.getEventCallback();
        String actName = adData.getCurrentActName();
        if (actName == null) actName = defaultActName;
        String adUnitId = adView.getAdUnitId();
        String code = String.valueOf(error.getCode());
        logger.invoke(eventPrefix, "f_ftl", actName, adUnitId, "", null, code);

        Log.d("AdsFail", "banner_ad_allLoader :  onAdFailedToLoad:" + error.getMessage());

        // The view is attached to the model before the handler receives it, so onFailedData gets a
        // model carrying its view; -1 is passed as the second argument, as in onAdLoaded.
        if (dataCallback != null) {
            adData.setMBannerAdView(adView);
            dataCallback.onFailedData(adData, -1);
        }

        // The failed model is taken out of the cached list under cacheKey; when the map has no
        // entry or the entry has no list, this step is skipped.
        AdsCachedModel cachedModel = (AdsCachedModel) BannerAdManager.getBannersAdMap().get(cacheKey);
        ArrayList<AdDataModel> cachedAds = cachedModel != null ? cachedModel.getCachedAdList() : null;

        if (cachedAds != null && ListUtils.contains(cachedAds, adData)) {
            TypeIntrinsics.asMutableCollection(cachedAds).remove(adData);
        }

        AdLoadListener listener = adListener;
        if (listener != null) listener.onAdFailToLoad();

        // Runs as the last step, after the listener, the same as in onAdLoaded.
        completionCallback.invoke();
    }

    /**
     * Logs f_impr, then removes the model from the cached list so that a shown ad is no longer
     * held there. The listener is told last, and completionCallback is not run.
     */
    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Function7 logger = AnalyticsConfig.getEventCallback();
        String currentActName = this.adData.getCurrentActName();
        String actName;
        if (currentActName == null) {
            actName = this.defaultActName;
        } else {
            actName = currentActName;
        }

        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        String adapterClassName;
        if (responseInfo != null) {
            adapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            adapterClassName = null;
        }

        logger.invoke(this.eventPrefix, "f_impr", actName, adUnitId, "", adapterClassName, null);
        AdsCachedModel cachedModel = (AdsCachedModel) BannerAdManager.getBannersAdMap().get(this.cacheKey);
        ArrayList<AdDataModel> cachedAds;
        if (cachedModel != null) {
            cachedAds = cachedModel.getCachedAdList();
        } else {
            cachedAds = null;
        }

        if (cachedAds != null) {
            boolean contained = ListUtils.contains(cachedAds, this.adData);
            if (contained) {
                TypeIntrinsics.asMutableCollection(cachedAds).remove(this.adData);
            }
        }

        BannerAdListener listener = this.adListener;
        if (listener != null) {
            listener.onAdImpression();
        }

    }

    /**
     * Records the loaded view on the model, shows it, logs f_load, attaches paid-event reporting,
     * then notifies the handler, the listener and completionCallback in that order.
     */
    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdView view = this.adView;
        AdDataModel model = this.adData;
        // Stores the view and its load time in milliseconds since the epoch, then clears the
        // stored click callback and act name.
        model.setMBannerAdView(view);
        model.setLoadedTime((new Date()).getTime());
        model.setCallback(null);
        // Because the act name is cleared here before logging, the f_load event below always
        // carries defaultActName.
        model.setCurrentActName(null);
        // 0 is View.VISIBLE, so the banner is shown only once an ad has loaded.
        view.setVisibility(0);
        Function7 logger = AnalyticsConfig.getEventCallback();
        String actName = adData.getCurrentActName();
        if (actName == null) {
            actName = defaultActName;
        }

        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = adView.getResponseInfo();
        String adapterClassName;
        if (responseInfo != null) {
            adapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            adapterClassName = null;
        }

        logger.invoke(this.eventPrefix, "f_load", actName, adUnitId, "", adapterClassName, null);
        int defaultValue = BannerAdManager.DEFAULT_VALUE;
        // The paid-event handler gets an AdLoadRequest as its completion callback and event type
        // 0. It is attached to the view so that later paid impressions for this banner are
        // reported.
        AdLoadRequest request = new AdLoadRequest(24);
        view.setOnPaidEventListener(new PaidEventHandler(this.eventPrefix, this.context, view, request, 0));
        if (this.dataCallback != null) {
            this.dataCallback.onLoadData(model, -1);
        }

        BannerAdListener listener = this.adListener;
        if (listener != null) {
            listener.onAdLoad();
        }

        this.completionCallback.invoke();
    }

    /**
     * Forwards the open to the listener and logs f_open; like onAdClosed, it does no cache or
     * completion work.
     */
    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        CommonListener commonListener = this.adListener;
        if (commonListener != null) {
            commonListener.onAdOpened();
        }

        Function7 logger = AnalyticsConfig.getEventCallback();
        String actName = adData.getCurrentActName();
        if (actName == null) {
            actName = this.defaultActName;
        }
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = adView.getResponseInfo();
        String adapterClassName;
        if (responseInfo != null) {
            adapterClassName = responseInfo.getMediationAdapterClassName();
        } else {
            adapterClassName = null;
        }

        logger.invoke(this.eventPrefix, "f_open", actName, adUnitId, "", adapterClassName, null);
    }
}
