/*
 * Handles native ad events for one container, with a retry path and a reload path. If a first
 * attempt fails, the container is hidden and failCallback is called. If a retry fails,
 * retryFailedCallback is called and, when withBackups is set, a native load over the backup ids
 * starts. An expired ad starts a new backup-aware native load, and its result goes through a
 * BannerRefreshLoader that carries all of this listener's state and callbacks.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.NativeAdListener;

import kotlin.jvm.functions.Function0;

public final class NativeAdFallbackListener implements NativeAdListener {
    public final FrameLayout adContainer;
    public final Function0 callback;
    public final Activity context;
    public final Function0 failCallback;
    public final boolean isAdaptive;
    public final boolean isBanner;
    public final boolean isInterstitial;
    public final boolean isNative;
    public final boolean isRetry;
    public final String placementName;
    public final Function0 retryFailedCallback;
    /**
     * An ad type string passed on to loadNativeAdWithBackups and BannerRefreshLoader; unlike the
     * int type in the other listeners, it is not a numeric variant selector.
     */
    public final String type;
    /**
     * Read only on a failed retry; a failure on a first attempt never starts the backup load.
     */
    public final boolean withBackups;
    public final Integer adSize;
    public final String adUnitId;
    public final String eventName;
    public final ViewGroup viewGroup;

    public NativeAdFallbackListener(Activity context, ViewGroup viewGroup, FrameLayout adContainer, Function0 callback,
            Function0 retryFailedCallback, Function0 failCallback, Integer adSize, String placementName, String type,
            String adUnitId, String eventName, boolean isRetry, boolean withBackups, boolean isBanner,
            boolean isAdaptive, boolean isInterstitial, boolean isNative) {
        this.callback = callback;
        this.isRetry = isRetry;
        this.retryFailedCallback = retryFailedCallback;
        this.withBackups = withBackups;
        this.context = context;
        this.placementName = placementName;
        this.type = type;
        this.adContainer = adContainer;
        this.failCallback = failCallback;
        this.isBanner = isBanner;
        this.viewGroup = viewGroup;
        this.adUnitId = adUnitId;
        this.isAdaptive = isAdaptive;
        this.isInterstitial = isInterstitial;
        this.eventName = eventName;
        this.isNative = isNative;
        this.adSize = adSize;
    }

    @Override
    public void onAdLoad() {
        this.callback.invoke();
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
        // With isRetry true, the container is not hidden here, so it keeps the visibility it had
        // before the retry.
        if (this.isRetry) {
            this.retryFailedCallback.invoke();
            if (this.withBackups) {
                // A retry that failed falls back to the backup native ids
                TaskFunction backupCallback = new TaskFunction(0);
                // This reload passes true and false where the expiry path passes isBanner and
                // isRetry. Its result goes to a fresh TaskFunction, not to this listener's
                // callbacks.
                AdLoaderKt.loadNativeAdWithBackups(this.context, this.placementName, this.type, true, false, backupCallback, 32);
                return;
            }
            return;
        }
        this.adContainer.setVisibility(8);
        this.failCallback.invoke();
    }

    @Override
    public void onAdDisable() {
        // Disable, ad-free and no-internet events hide the container without calling any callback.
        this.adContainer.setVisibility(8);
    }

    @Override
    public void onAdFree() {
        this.adContainer.setVisibility(8);
    }

    /**
     * A missing ad id is ignored entirely.
     */
    @Override
    public void onAdNoIDFound() {
    }

    @Override
    public void onAdObjectExpired() {
        String adType = this.type;
        String event = this.eventName;
        Function0 loadCallback = this.callback;
        Function0 failureCallback = this.failCallback;
        // isRetry is passed on, so a reload started from a retry listener keeps its retry flag.
        AdLoaderKt.loadNativeAdWithBackups(this.context, this.placementName, adType, this.isBanner, this.isRetry, new BannerRefreshLoader(this.viewGroup, this.context, this.placementName, this.adUnitId, this.isBanner, this.isAdaptive, this.isInterstitial, this.isRetry, this.adContainer, adType, event, this.isNative, this.adSize, loadCallback, failureCallback), 32);
    }

    @Override
    public void onAdNoInternet() {
        this.adContainer.setVisibility(8);
    }

    @Override
    public void onAdException() {
        // An exception ends the flow the same way for first attempts and retries.
        this.adContainer.setVisibility(8);
        this.failCallback.invoke();
    }
}
