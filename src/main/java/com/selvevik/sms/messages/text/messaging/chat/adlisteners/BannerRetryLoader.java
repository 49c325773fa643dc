/*
 * Retries a banner load through loadAdByType with the stored settings but without a screen name or
 * key. BannerAdCallbacks uses it as the retry action for the preloads it starts when a banner
 * expires.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerRetryLoader implements Function1 {
    public final Function0 $onAdLoaded;
    public final Activity $context;
    public final String $actName;
    public final String $bannerAdControl;
    public final boolean $isNative;
    public final ViewGroup $parentView;
    public final FrameLayout $adContainer;
    public final boolean $isAdaptive;
    public final Integer $adSize;
    public final boolean $isInterstitial;
    public final Function0 $onAdFailed;
    public final boolean $hasFallback;
    public final boolean $isBanner;

    @Override
    public final Object invoke(Object obj) {
        // The screen name and key are always null here. The argument is ignored, and the trailing
        // integer is passed unchanged.
        AdLoaderKt.loadAdByType($context, $actName, $bannerAdControl, $isAdaptive, $isInterstitial, $isNative, $isBanner, $parentView, $adContainer, null, null, $hasFallback, false, false, false, false, $adSize, $onAdLoaded, $onAdFailed, 1177088);
        return Unit.INSTANCE;
    }

    /**
     * Arguments are positional. The four booleans after the names fill adaptive, interstitial,
     * native and banner in that order. The boolean after the container fills $hasFallback, so
     * callers must follow this order, not the field order.
     */
    public BannerRetryLoader(Activity activity, String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, ViewGroup viewGroup, FrameLayout frameLayout, boolean z5, Integer num, Function0 function0, Function0 function02) {
        this.$context = activity;
        this.$actName = str;
        this.$bannerAdControl = str2;
        this.$isAdaptive = z;
        this.$isInterstitial = z2;
        this.$isNative = z3;
        this.$isBanner = z4;
        this.$parentView = viewGroup;
        this.$adContainer = frameLayout;
        this.$hasFallback = z5;
        this.$adSize = num;
        this.$onAdLoaded = function0;
        this.$onAdFailed = function02;
    }
}
