/*
 * Captures the arguments of a loadAdByType request and, when invoked, replays them for the
 * counterpart ad format. The fields are final and set once in the constructor, so every invocation
 * issues the same request. Success is reported through a FunctionCallback wrapping onAdLoaded, and
 * failure through a HideLayoutCallback that also receives the ad frame and onAdFailed.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.FunctionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The fallback of loadAdByType: when no ad of the asked format is there, loads the counterpart
 * format (as AdLoadAction does for loadAd) with the same ids, views and callbacks. The counterpart
 * load has no fallback of its own, so a format that never fills does not bounce between the two.
 */
public final class AdFallbackLoader implements Function0 {
    /**
     * The format first asked for; invoke loads its counterpart, not this format.
     */
    public final String $adType;
    public final Activity $activity;
    public final String $actName;
    public final boolean $showAdChoice;
    public final boolean $shouldCache;
    public final boolean $adSizeSmall;
    public final ViewGroup $adContainer;
    public final FrameLayout $adFrameLayout;
    public final String $nativeAdFrom;
    public final String $bannerAdFrom;
    public final boolean $isAdaptive;
    public final boolean $isCollapsible;
    public final boolean $preloadBackups;
    public final boolean $showMrecDrawer;
    /**
     * May be null; it is handed to the counterpart load as is.
     */
    public final Integer $layoutResId;
    public final Function0 $onAdLoaded;
    public final Function0 $onAdFailed;

    public AdFallbackLoader(String adType, Activity activity, String actName, boolean showAdChoice,
            boolean shouldCache, boolean adSizeSmall, ViewGroup adContainer, FrameLayout adFrameLayout,
            String nativeAdFrom, String bannerAdFrom, boolean isAdaptive, boolean isCollapsible,
            boolean preloadBackups, boolean showMrecDrawer, Integer layoutResId, Function0 onAdLoaded,
            Function0 onAdFailed) {
        this.$adType = adType;
        this.$activity = activity;
        this.$actName = actName;
        this.$showAdChoice = showAdChoice;
        this.$shouldCache = shouldCache;
        this.$adSizeSmall = adSizeSmall;
        this.$adContainer = adContainer;
        this.$adFrameLayout = adFrameLayout;
        this.$nativeAdFrom = nativeAdFrom;
        this.$bannerAdFrom = bannerAdFrom;
        this.$isAdaptive = isAdaptive;
        this.$isCollapsible = isCollapsible;
        this.$preloadBackups = preloadBackups;
        this.$showMrecDrawer = showMrecDrawer;
        this.$layoutResId = layoutResId;
        this.$onAdLoaded = onAdLoaded;
        this.$onAdFailed = onAdFailed;
    }

    @Override
    public final Object invoke() {
        // The replacement format comes from AdLoadAction.counterpartType, given the activity and
        // the original type.
        String fallbackType = AdLoadAction.counterpartType($activity, $adType);
        // Most captured values pass through unchanged, but several arguments are fixed to false
        // and the last is 0; both callbacks are wrapped afresh on each invoke.
        AdLoaderKt.loadAdByType($activity, $actName, fallbackType, $showAdChoice, $shouldCache, $adSizeSmall,
                false, $adContainer, $adFrameLayout, $nativeAdFrom, $bannerAdFrom, $isAdaptive, $isCollapsible,
                $preloadBackups, false, false, $layoutResId, new FunctionCallback($onAdLoaded, 2),
                new HideLayoutCallback($adFrameLayout, $onAdFailed, 1), 0);
        // The result of invoke is always Unit; outcomes reach the caller only through the wrapped
        // callbacks.
        return Unit.INSTANCE;
    }
}
