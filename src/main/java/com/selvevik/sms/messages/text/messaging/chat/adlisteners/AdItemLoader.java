/*
 * Turns one AdIdDataModel into a large native ad request. invoke takes the ad id and key from the
 * item and passes them, with the captured display settings, to
 * AdLoaderKt.loadAndShowAdmobAllLargeNativeAd, together with a NativeAdFallbackListener built from
 * the same fields. The fields are set once in the constructor and read on every invoke, so one
 * instance can serve several items. Without a container no request is made and $onAdFailed runs
 * instead. Both paths return the result boxed as an Integer, and it is -1 when nothing was
 * requested.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class AdItemLoader implements Function1 {
    public final ViewGroup $container;
    public final Activity $fromActivity;
    public final String $cacheKey;
    public final boolean $loadFromCache;
    public final boolean $loadNativeFistAds;
    public final FrameLayout $layout;
    public final boolean $showNativeAdBlur;
    public final Function0 $onAdFailed;
    public final Function0 $onAdShowed;
    public final boolean $enableLoadNativeAd;
    public final Function0 $onRequestAd;
    public final boolean $animated;
    public final String $placementTag;
    public final String $screenTag;
    public final boolean $enableFallBackAdData;
    public final String $secondaryTag;
    public final Integer $backupId;

    public AdItemLoader(
            Activity fromActivity,
            ViewGroup container,
            FrameLayout layout,
            Function0 onAdFailed,
            Function0 onAdShowed,
            Function0 onRequestAd,
            Integer backupId,
            String cacheKey,
            String placementTag,
            String screenTag,
            String secondaryTag,
            boolean loadFromCache,
            boolean loadNativeFistAds,
            boolean showNativeAdBlur,
            boolean enableLoadNativeAd,
            boolean animated,
            boolean enableFallBackAdData) {

        $container = container;
        $fromActivity = fromActivity;
        $cacheKey = cacheKey;
        $loadFromCache = loadFromCache;
        $loadNativeFistAds = loadNativeFistAds;
        $layout = layout;
        $showNativeAdBlur = showNativeAdBlur;
        $onAdFailed = onAdFailed;
        $onAdShowed = onAdShowed;
        $enableLoadNativeAd = enableLoadNativeAd;
        $onRequestAd = onRequestAd;
        $animated = animated;
        $placementTag = placementTag;
        $screenTag = screenTag;
        $enableFallBackAdData = enableFallBackAdData;
        $secondaryTag = secondaryTag;
        $backupId = backupId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any other type. A null item passes the cast and
        // is rejected by the Kotlin null check on the next line, which throws NullPointerException
        // naming "item".
        AdIdDataModel adIdDataModel = (AdIdDataModel) obj;
        Intrinsics.checkNotNullParameter(adIdDataModel, "item");
        final Function0 function0 = $onAdFailed;
        ViewGroup viewGroup = $container;
        // Stays -1 unless the loader runs, so the no-container path returns -1.
        int i = -1;
        if (viewGroup != null) {
            String adid = adIdDataModel.getAdid();
            String keyFrom = adIdDataModel.getKeyFrom();
            // The listener gets the same container and layout as the loader call, so any follow-up
            // it makes targets the same views. Argument order must match both signatures, and many
            // neighbouring parameters are booleans or Strings, so a swap would still compile.
            i = AdLoaderKt.loadAndShowAdmobAllLargeNativeAd(
                    $fromActivity,
                    $cacheKey,
                    $loadFromCache,
                    adid,
                    $loadNativeFistAds,
                    $layout,
                    viewGroup,
                    keyFrom,
                    $showNativeAdBlur,

                    new NativeAdFallbackListener(
                            $fromActivity,
                            viewGroup,
                            $layout,
                            $onAdShowed,
                            $onRequestAd,
                            $onAdFailed,
                            $backupId,
                            $cacheKey,
                            $placementTag,
                            $screenTag,
                            $secondaryTag,
                            $enableLoadNativeAd,
                            $animated,
                            $loadFromCache,
                            $loadNativeFistAds,
                            $enableFallBackAdData,
                            $showNativeAdBlur
                    ));
            return Integer.valueOf(i);
        } else {
            // $onAdFailed runs synchronously here, before the -1 is returned, so the caller's
            // failure handling has already run when it sees the result.
            function0.invoke();
            return Integer.valueOf(i);
        }
    }
}
