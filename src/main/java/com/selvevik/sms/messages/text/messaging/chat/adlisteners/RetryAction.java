/*
 * Captures the parameters of an ad request for a container so that a Function1 callback can replay
 * them later through AdLoaderKt.loadAd. MultiAdListener creates one on each ad expiry and passes
 * the same instance to every backup preload it starts.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Loads the ad again with the stored request parameters
public final class RetryAction implements Function1 {
    public final Activity context;
    public final Function0 failCallback;
    public final boolean isAdaptive;
    public final boolean isBanner;
    public final boolean isInterstitial;
    public final boolean isNative;
    /**
     * Copied from the type of the MultiAdListener that created this action; both invoke branches
     * make the same call, so it does not affect the reload.
     */
    public final int type;
    public final String placementName;
    public final String bannerAdControl;
    public final boolean isRetry;
    public final ViewGroup viewGroup;
    public final FrameLayout adContainer;
    public final Function0 callback;

    @Override
    public Object invoke(Object obj) {
        // The argument obj is ignored, so any value the caller supplies, including null, leads to
        // the same request.
        switch (this.type) {
            case 0:
                AdLoaderKt.loadAd(this.context, this.placementName, this.bannerAdControl, this.isAdaptive, this.isInterstitial, this.isBanner, this.isRetry, this.viewGroup, this.adContainer, this.isNative, this.callback, this.failCallback, 4096);
                break;
            default:
                AdLoaderKt.loadAd(this.context, this.placementName, this.bannerAdControl, this.isAdaptive, this.isInterstitial, this.isBanner, this.isRetry, this.viewGroup, this.adContainer, this.isNative, this.callback, this.failCallback, 4096);
                break;
        }
        // Returns Unit.INSTANCE because the Kotlin Function1 contract expects a return value.
        return Unit.INSTANCE;
    }

    public RetryAction(Activity activity, String placementName, String bannerAdControl, boolean isAdaptive, boolean isInterstitial, boolean isBanner, boolean isRetry, ViewGroup viewGroup, FrameLayout adContainer, boolean isNative, Function0 callback, Function0 failCallback, int type) {
        this.type = type;
        this.context = activity;
        this.placementName = placementName;
        this.bannerAdControl = bannerAdControl;
        this.isAdaptive = isAdaptive;
        this.isInterstitial = isInterstitial;
        this.isBanner = isBanner;
        this.isRetry = isRetry;
        this.viewGroup = viewGroup;
        this.adContainer = adContainer;
        this.isNative = isNative;
        // The load and failure callbacks belong to the listener that built this action, so a
        // replayed load reports to the original caller.
        this.callback = callback;
        this.failCallback = failCallback;
    }
}
