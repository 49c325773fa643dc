/*
 * Handles banner and native ad events for an ad hosted in a container, hiding the container and
 * reporting through load, fail and retry-fail callbacks. When an ad object expires, it builds a
 * RetryAction and preloads every backup id that AdsCacheController returns: banner ids for type 0
 * and native ids for type 1. The same RetryAction goes to each of those requests. The constructor
 * that is called decides which type an instance gets. Apart from expiry, both types behave the
 * same way.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdsCacheController;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import kotlin.jvm.functions.Function0;

public final class MultiAdListener implements BannerAdListener, NativeAdListener {
    /**
     * Hidden with visibility 8 (View.GONE) on the events that end the flow; this class never makes
     * it visible again.
     */
    public final FrameLayout adContainer;
    public final String bannerAdControl;
    /**
     * Invoked when an ad loads; it is also passed into the RetryAction, so a reloaded ad reports
     * through it.
     */
    public final Function0 callback;
    public final Activity context;
    public final Function0 failCallback;
    public final boolean isAdaptive;
    public final boolean isBanner;
    public final boolean isInterstitial;
    public final boolean isNative;
    /**
     * Selects the failure path in onAdFailToLoad. A retry reports to retryFailedCallback and
     * leaves the container as it is. A first attempt hides the container and reports to
     * failCallback.
     */
    public final boolean isRetry;
    public final String placementName;
    public final Function0 retryFailedCallback;
    // 0 reloads through the banner backup ids, 1 through the native backup ids
    public final int type;
    public final ViewGroup viewGroup;

    /**
     * Sets type 1. This constructor differs from the other one only in the order of isAdaptive and
     * bannerAdControl, so swapping those two arguments at a call site silently selects the other
     * reload path.
     */
    public MultiAdListener(Function0 callback, boolean isRetry, Function0 retryFailedCallback, FrameLayout adContainer,
            Function0 failCallback, Activity context, String placementName, boolean isAdaptive, String bannerAdControl,
            boolean isInterstitial, boolean isBanner, ViewGroup viewGroup, boolean isNative) {
        this.type = 1;
        this.callback = callback;
        this.isRetry = isRetry;
        this.retryFailedCallback = retryFailedCallback;
        this.adContainer = adContainer;
        this.failCallback = failCallback;
        this.context = context;
        this.placementName = placementName;
        this.isAdaptive = isAdaptive;
        this.bannerAdControl = bannerAdControl;
        this.isInterstitial = isInterstitial;
        this.isBanner = isBanner;
        this.viewGroup = viewGroup;
        this.isNative = isNative;
    }

    /**
     * Sets type 0, the banner backup path; here bannerAdControl comes before isAdaptive.
     */
    public MultiAdListener(Function0 callback, boolean isRetry, Function0 retryFailedCallback, FrameLayout adContainer,
            Function0 failCallback, Activity context, String placementName, String bannerAdControl, boolean isAdaptive,
            boolean isInterstitial, boolean isBanner, ViewGroup viewGroup, boolean isNative) {
        this.type = 0;
        this.callback = callback;
        this.isRetry = isRetry;
        this.retryFailedCallback = retryFailedCallback;
        this.adContainer = adContainer;
        this.failCallback = failCallback;
        this.context = context;
        this.placementName = placementName;
        this.bannerAdControl = bannerAdControl;
        this.isAdaptive = isAdaptive;
        this.isInterstitial = isInterstitial;
        this.isBanner = isBanner;
        this.viewGroup = viewGroup;
        this.isNative = isNative;
    }

    @Override
    public void onAdLoad() {
        switch (this.type) {
            case 0:
                this.callback.invoke();
                break;
            default:
                this.callback.invoke();
                break;
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdImpression(Boolean bool) {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailToLoad() {
        // Both branches are identical. With isRetry false, the container goes to GONE and
        // failCallback runs; with isRetry true, only retryFailedCallback runs.
        switch (this.type) {
            case 0:
                if (this.isRetry) {
                    this.retryFailedCallback.invoke();
                    break;
                } else {
                    this.adContainer.setVisibility(8);
                    this.failCallback.invoke();
                    break;
                }
            default:
                if (this.isRetry) {
                    this.retryFailedCallback.invoke();
                    break;
                } else {
                    this.adContainer.setVisibility(8);
                    this.failCallback.invoke();
                    break;
                }
        }
    }

    @Override
    public void onAdDisable() {
        // Disable, ad-free and no-internet events only hide the container and call no callback, so
        // a caller waiting on callback or failCallback hears nothing for these events.
        switch (this.type) {
            case 0:
                this.adContainer.setVisibility(8);
                break;
            default:
                this.adContainer.setVisibility(8);
                break;
        }
    }

    @Override
    public void onAdFree() {
        switch (this.type) {
            case 0:
                this.adContainer.setVisibility(8);
                break;
            default:
                this.adContainer.setVisibility(8);
                break;
        }
    }

    /**
     * A missing ad id neither hides the container nor reports anything, so the container keeps
     * whatever state it had.
     */
    @Override
    public void onAdNoIDFound() {
    }

    @Override
    public void onAdNoInternet() {
        switch (this.type) {
            case 0:
                this.adContainer.setVisibility(8);
                break;
            default:
                this.adContainer.setVisibility(8);
                break;
        }
    }

    @Override
    public void onAdObjectExpired() {
        switch (this.type) {
            case 0: {
                // Every backup request shares one RetryAction of type 0. A new AdsCacheController
                // is created on each expiry, and if it returns no ids, nothing is loaded and no
                // callback fires.
                String placement = this.placementName;
                Function0 loadCallback = this.callback;
                Function0 failureCallback = this.failCallback;
                Activity activity = this.context;
                String adControl = this.bannerAdControl;
                boolean adaptive = this.isAdaptive;
                RetryAction retryAction = new RetryAction(activity, placement, adControl, adaptive, this.isInterstitial, this.isBanner, this.isRetry, this.viewGroup, this.adContainer, this.isNative, loadCallback, failureCallback, 0);
                // Each backup id is preloaded as a banner with its own keyFrom and volume.
                // bannerAdControl serves both as the lookup key and as an argument to the load.
                for (AdIdDataModel adIdDataModel : new AdsCacheController().getAdmobBackUpIDForCallEndBanner(adControl)) {
                    String keyFrom = adIdDataModel.getKeyFrom();
                    int volume = adIdDataModel.getVolume();
                    AdLoaderKt.preloadBannerAd(activity, placement, adIdDataModel.getAdid(), keyFrom, adControl, adaptive, null, volume, retryAction, new AdLoadRequest(17));
                }
                break;
            }
            default: {
                String placement = this.placementName;
                Function0 loadCallback = this.callback;
                Function0 failureCallback = this.failCallback;
                Activity activity = this.context;
                String adControl = this.bannerAdControl;
                boolean adaptive = this.isAdaptive;
                RetryAction retryAction = new RetryAction(activity, placement, adControl, adaptive, this.isInterstitial, this.isBanner, this.isRetry, this.viewGroup, this.adContainer, this.isNative, loadCallback, failureCallback, 1);
                // The native branch looks up ids under the fixed key "native" instead of
                // bannerAdControl, and wraps the same RetryAction in an AdCallbackTask for each
                // request.
                for (AdIdDataModel adIdDataModel : new AdsCacheController().getAdmobBackUpIDCallEnd("native")) {
                    String keyFrom = adIdDataModel.getKeyFrom();
                    int volume = adIdDataModel.getVolume();
                    AdLoaderKt.preloadNativeAd(activity, placement, adIdDataModel.getAdid(), keyFrom, adaptive, true, false, volume, new AdCallbackTask(activity, placement, adaptive, retryAction), retryAction);
                }
                break;
            }
        }
    }

    @Override
    public void onAdException() {
        // Unlike onAdFailToLoad, an exception ignores isRetry: the container is hidden and
        // failCallback runs even on a retry.
        switch (this.type) {
            case 0:
                this.adContainer.setVisibility(8);
                this.failCallback.invoke();
                break;
            default:
                this.adContainer.setVisibility(8);
                this.failCallback.invoke();
                break;
        }
    }
}
