/*
 * Holds process-wide ad and analytics settings in static fields: expiry times for five ad kinds, a
 * production flag, a click action for banner or native ads, and three callbacks. The class is
 * abstract and has only static members, so settings are read and replaced without an instance.
 * EventBundleLogger reads the event callback through getEventCallback on every call, so a callback
 * set later applies to events logged after it.
 */
package com.selvevik.sms.messages.text.messaging.chat.adconfig;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AnalyticsConfig {
    @NotNull
    private static Function6 eventBundleCallback;
    @NotNull
    private static Function7 eventCallback;
    /**
     * Starts as null and stays null until setUserCallback runs, so callers of getUserCallback must
     * handle null.
     */
    @Nullable
    private static Function1 hLTVUserCallback;
    private static boolean isProductionMode;
    /**
     * No unit is fixed here. App-open defaults to 4 and the other four kinds default to 1.
     */
    private static long nativeAdExpireTime = 1;
    private static long rewardAdExpireTime = 1;
    private static long bannerAdExpireTime = 1;
    private static long intAdExpireTime = 1;
    private static long appOpenAdExpireTime = 4;
    @NotNull
    private static Function0 bannerOrNativeAdOnClick = new AdLoadRequest(17);

    static {
        // The variant-0 loggers only check their arguments and then drop them, so event logging
        // before the app installs its own callbacks still returns normally.
        isProductionMode = true;
        eventCallback = new EventParamLogger(0);
        eventBundleCallback = new EventBundleLogger(0);
    }

    public static long getAppOpenAdExpireTime() {
        return appOpenAdExpireTime;
    }

    @NotNull
    public static Function0 getBannerOrNativeAdOnClick() {
        return bannerOrNativeAdOnClick;
    }

    @NotNull
    public static Function6 getEventBundleCallback() {
        return eventBundleCallback;
    }

    @NotNull
    public static Function7 getEventCallback() {
        return eventCallback;
    }

    public static long getBannerAdExpireTime() {
        return bannerAdExpireTime;
    }

    public static long getIntAdExpireTime() {
        return intAdExpireTime;
    }

    public static long getNativeAdExpireTime() {
        return nativeAdExpireTime;
    }

    public static long getRewardAdExpireTime() {
        return rewardAdExpireTime;
    }

    @Nullable
    public static Function1 getUserCallback() {
        return hLTVUserCallback;
    }

    public static boolean isProductionMode() {
        return isProductionMode;
    }

    /**
     * Arguments map by position to native, reward, banner, int and app-open, and are stored
     * without any range check.
     */
    public static void setAdExpireTimes(long nativeAdExpireTime2, long rewardAdExpireTime2, long bannerAdExpireTime2, long intAdExpireTime2, long appOpenAdExpireTime2) {
        nativeAdExpireTime = nativeAdExpireTime2;
        rewardAdExpireTime = rewardAdExpireTime2;
        bannerAdExpireTime = bannerAdExpireTime2;
        intAdExpireTime = intAdExpireTime2;
        appOpenAdExpireTime = appOpenAdExpireTime2;
    }

    public static void setBannerOrNativeAdOnClick(Function0 callback) {
        bannerOrNativeAdOnClick = callback;
    }

    public static void setEventBundleCallback(@NotNull Function6 action6) {
        // Rejecting null keeps the getter's non-null result true.
        Intrinsics.checkNotNullParameter(action6, "<set-?>");
        eventBundleCallback = action6;
    }

    public static void setEventCallback(@NotNull Function7 adEventLogger) {
        Intrinsics.checkNotNullParameter(adEventLogger, "<set-?>");
        eventCallback = adEventLogger;
    }

    public static void setProductionMode(boolean productionMode) {
        isProductionMode = productionMode;
    }

    public static void setUserCallback(@NotNull Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        hLTVUserCallback = callback;
    }
}
