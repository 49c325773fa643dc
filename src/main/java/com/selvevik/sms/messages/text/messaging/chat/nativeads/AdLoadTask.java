/*
 * Resets a held ad model, looks for a cached native ad entry matching a cache key, and passes
 * everything to NativeAdLoader.loadNativeAdIntoView. The constructor captures every input in final
 * fields, so invoke needs no arguments. invoke writes the loader's result into the shared
 * ObjectRef, where whoever created the task can read it after invoke returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.nativeads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

/**
 * Implementing Function0 lets Kotlin code call this object as a no-argument function that returns
 * Unit.
 */
public final class AdLoadTask implements Function0 {
    public final AdDataModel adModel;

    /**
     * A mutable box shared with the creator of the task; invoke overwrites its element with the
     * loader's result.
     */
    public final ObjectRef resultHolder;

    public final NativeAdView adView;

    public final NativeAdListener listener;

    public final String placementName;

    public final Context context;

    public final String adUnitId;

    public final boolean useShimmer;

    public final boolean hideOnLoad;

    public final FrameLayout adContainer;

    public final ViewGroup parentGroup;

    public final Pair adConfig;

    /**
     * Used both to pick the matching cache entry and as an argument to the loader.
     */
    public final String cacheKey;

    public final Function1 loadCallback;

    public AdLoadTask(AdDataModel adDataModel, ObjectRef objectRef, NativeAdView nativeAdView, NativeAdListener nativeAdListener, String str, Context context, String str2, boolean z, boolean z2, FrameLayout frameLayout, ViewGroup viewGroup, Pair adResult, String str3, Function1 adCallback) {
        this.adModel = adDataModel;
        this.resultHolder = objectRef;
        this.adView = nativeAdView;
        this.listener = nativeAdListener;
        this.placementName = str;
        this.context = context;
        this.adUnitId = str2;
        this.useShimmer = z;
        this.hideOnLoad = z2;
        this.adContainer = frameLayout;
        this.parentGroup = viewGroup;
        this.adConfig = adResult;
        this.cacheKey = str3;
        this.loadCallback = adCallback;
    }

    @Override
    public final Object invoke() {
        // Clears the ad and old act name on the field model before the new load is handed off.
        this.adModel.setMNativeAd(null);
        this.adModel.setOldActName(null);
        AdsCachedModel cachedModel = (AdsCachedModel)null;

        // The cache is keyed by ad type. A null list means nothing is cached, so the local adModel
        // stays null.
        List<AdsCachedModel> cachedList = (List)AdCacheManager.getAdsCache().get("native");
        // This local shadows the adModel field. It holds the cached pick, or null when none is
        // found.
        AdDataModel adModel = null;
        if (cachedList != null) {
            Iterator iterator = cachedList.iterator();
            // This loop is the search over cache entries. continue moves to the next entry, and
            // every other path ends in break, so the inner scan runs at most once.
            while (true) {
                Object runningFold;
                if (iterator.hasNext()) {
                    runningFold = iterator.next();
                    // Entries are skipped until Intrinsics.areEqual accepts their keyFrom against
                    // cacheKey. The first accepted entry wins.
                    if (!Intrinsics.areEqual(((AdsCachedModel)runningFold).getKeyFrom(), this.cacheKey))
                        continue;
                }else {
                    // When the list is exhausted, cachedModel becomes null and the search stops
                    // with no pick.
                    runningFold = null;
                }

                cachedModel = (AdsCachedModel)runningFold;
                if (cachedModel == null)
                    break ;

                Iterable cachedAdList = cachedModel.getCachedAdList();
                if (cachedAdList == null)
                    break;

                Iterator runningFolds = cachedAdList.iterator();

                // Takes the first element for which NativeAdLoader.hasAvailableNativeAd(cacheKey)
                // returns true. An empty list leaves adModel null.
                while (true) {
                    if (runningFolds.hasNext()) {

                        runningFold = runningFolds.next();

                        if (!NativeAdLoader.hasAvailableNativeAd(this.cacheKey))
                            continue;
                    }else {
                        break;
                    }

                    // Elements of the cached list must be AdDataModel instances, or this cast
                    // throws ClassCastException.
                    adModel =  (AdDataModel) runningFold;
                    break;
                }
                break;
            }
        }

        // adModel may be null here when no cache entry or no element was picked. The fixed false
        // is passed as the loader's twelfth argument.
        this.resultHolder.element = NativeAdLoader.loadNativeAdIntoView(
                adView, listener, placementName, context, adUnitId, useShimmer, hideOnLoad, adContainer, parentGroup, adConfig, cacheKey, false, adModel, loadCallback);
        return Unit.INSTANCE;
    }
}
