/*
 * Reloads a banner through loadAdByType with every stored setting, including the screen name and
 * screen key. It is a one-argument function whose argument is never read.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerRefreshLoader implements Function1 {
    public final Function0 $onAdLoaded;
    public final Activity $context;
    public final String $actName;
    public final String $bannerAdControl;
    public final boolean $isNative;
    public final ViewGroup $parentView;
    public final String $screenName;
    public final FrameLayout $adContainer;
    public final boolean $isAdaptive;
    public final Integer $adSize;
    public final boolean $isInterstitial;
    public final Function0 $onAdFailed;
    public final String $screenKey;
    public final boolean $isBanner;
    public final boolean $hasFallback;

    @Override
    public final Object invoke(Object obj) {
        // Any argument, including null, triggers the same reload. The four false flags and the
        // trailing integer are passed unchanged, and the loaded and failed callbacks are forwarded
        // as is.
        AdLoaderKt.loadAdByType($context, $actName, $bannerAdControl, $isAdaptive, $isInterstitial, $isNative, $isBanner, $parentView, $adContainer, $screenName, $screenKey, $hasFallback, false, false, false, false, $adSize, $onAdLoaded, $onAdFailed, 1175552);
        return Unit.INSTANCE;
    }

    /**
     * The parent view is the first argument. Then come the activity, two names, four booleans in
     * the order adaptive, interstitial, native, banner, the container, screen name and key, the
     * fallback flag, the size and the two callbacks.
     */
    public BannerRefreshLoader(ViewGroup viewGroup, Activity activity, String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, FrameLayout frameLayout, String str3, String str4, boolean z5, Integer num, Function0 function0, Function0 function02) {
        this.$parentView = viewGroup;
        this.$context = activity;
        this.$actName = str;
        this.$bannerAdControl = str2;
        this.$isAdaptive = z;
        this.$isInterstitial = z2;
        this.$isNative = z3;
        this.$isBanner = z4;
        this.$adContainer = frameLayout;
        this.$screenName = str3;
        this.$screenKey = str4;
        this.$hasFallback = z5;
        this.$adSize = num;
        this.$onAdLoaded = function0;
        this.$onAdFailed = function02;
    }
}
