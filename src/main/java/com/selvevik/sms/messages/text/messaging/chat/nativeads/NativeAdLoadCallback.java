package com.selvevik.sms.messages.text.messaging.chat.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Callback class for handling native ad load completion.
 * This is invoked after attempting to load a native ad into a view container.
 *
 */
public final class NativeAdLoadCallback implements Function1 {

    public final Function1 callback;
    public final NativeAdListener listener;
    public final String actName;
    public final FrameLayout layout;
    public final Context context;
    public final NativeAdView adView;
    public final Pair adSize;
    public final String cacheKey;
    public final String adId;
    /**
     * Holder shared with the caller, which reads it again when its load call returns.
     */
    public final ObjectRef position;
    public final boolean wantToDestroy;
    public final boolean refreshOnExpire;
    public final ViewGroup parentGroup;

    /**
     * Constructs a native ad load callback to handle inserting ad into UI.
     *
     * @param callback Callback to notify ad load success/failure.
     * @param listener Internal listener to notify fail to load to outer fragment.
     * @param actName Name of the activity/fragment currently active.
     * @param layout Layout that should be shown when the ad is inserted.
     * @param context Application or activity context.
     * @param adView The UI container to hold the ad.
     * @param adSize Size of the ad to be loaded.
     * @param cacheKey Unique key to identify which cached ad is being used.
     * @param position The position in the grid/list where the ad is being inserted.
     * @param adId Ad unit ID to load.
     * @param wantToDestroy Whether the ad should be destroyed after impression.
     * @param refreshOnExpire Whether the ad should refresh automatically when expired.
     * @param parentGroup Container group handed on to the ad's load task.
     */
    public NativeAdLoadCallback(
            Function1 callback,
            NativeAdListener listener,
            String actName,
            FrameLayout layout,
            Context context,
            NativeAdView adView,
            Pair adSize,
            String cacheKey,
            ObjectRef position,
            String adId,
            boolean wantToDestroy,
            boolean refreshOnExpire,
            ViewGroup parentGroup
    ) {
        this.callback = callback;
        this.listener = listener;
        this.actName = actName;
        this.layout = layout;
        this.context = context;
        this.adView = adView;
        this.adSize = adSize;
        this.cacheKey = cacheKey;
        this.adId = adId;
        this.position = position;
        this.wantToDestroy = wantToDestroy;
        this.refreshOnExpire = refreshOnExpire;
        this.parentGroup = parentGroup;
    }

    /**
     * Callback function invoked after an ad load attempt.
     *
     * If the ad fails to load, [onAdFailToLoad()] is invoked.
     * If the ad loads successfully, it marks the cached entry as in use and attaches the ad to the UI layout.
     *
     * @param param the [AdDataModel] passed from the ad loading flow, may be null on failure.
     * @return the Kotlin Unit instance once the listener was notified, otherwise null.
     */
    @Override
    public final Object invoke(Object param) {
        AdDataModel adDataModel = (AdDataModel) param;
        NativeAd adData = adDataModel != null ? adDataModel.getMNativeAd() : null;
        Unit unit = Unit.INSTANCE;
        Function1 adCallback = this.callback;
        NativeAdListener listener = this.listener;
        // A missing model or ad counts as a failure. adCallback gets true first, then
        // onAdFailToLoad fires only when a listener exists.
        if (adData == null) {
            adCallback.invoke(true);
            if (listener == null) {
                return null;
            }
            listener.onAdFailToLoad();
        } else {
            // Finds the model's index in the cache list for cacheKey. i stays -1 when the native
            // cache, the key's entry or its list is missing, or when the model is not in that
            // list. The ad is then shown without marking any cache entry.
            Iterable adsCache = (List) AdCacheManager.getAdsCache().get("native");
            int i = -1;
            String keyFrom = cacheKey;
            if (adsCache != null) {
                Iterator it = adsCache.iterator();
                Object entry = null;
                while (true) {
                    if (!it.hasNext()) {
                        entry = null;
                        break;
                    } else {
                        entry = it.next();
                        if (Intrinsics.areEqual(((AdsCachedModel) entry).getKeyFrom(), keyFrom)) {
                            break;
                        }
                    }
                }
                AdsCachedModel adsCachedModel = (AdsCachedModel) entry;
                if (adsCachedModel != null) {
                    ArrayList<AdDataModel> cachedAdList = adsCachedModel.getCachedAdList();
                    if (cachedAdList != null) {
                        // indexOf matches with equals, so the entry found may be an equal instance
                        // other than adDataModel.
                        i = cachedAdList.indexOf(adDataModel);
                    }
                }
            }
            int newIndex = i;
            if (newIndex != -1) {
                Iterable indexedCache = (List) AdCacheManager.getAdsCache().get("native");
                if (indexedCache != null) {
                    Iterator it = indexedCache.iterator();
                    Object entry = null;
                    while (true) {
                        if (!it.hasNext()) {
                            entry = null;
                            break;
                        } else {
                            entry = it.next();
                            if (Intrinsics.areEqual(((AdsCachedModel) entry).getKeyFrom(), keyFrom)) {
                                break;
                            }
                        }
                    }
                    AdsCachedModel adsCachedModel = (AdsCachedModel) entry;
                    if (adsCachedModel != null) {
                        ArrayList<AdDataModel> cachedAdList = adsCachedModel.getCachedAdList();
                        if (cachedAdList != null) {
                            // Marking the entry in use means hasAvailableNativeAd no longer offers
                            // it when it is set to be destroyed after impression.
                            AdDataModel oldModel = cachedAdList.get(newIndex);
                            if (oldModel != null) {
                                oldModel.setBannerAndNativeInUse(true);
                            }
                        }
                    }
                }
            }
            // The loaded model itself is always marked in use, whether or not it sits in the
            // cache.
            adDataModel.setCurrentActName(this.actName);
            adDataModel.setBannerAndNativeInUse(true);
            adDataModel.setCallback(null);
            // The new AdLoadTask carries every setting of this callback, including the shared
            // position holder.
            adDataModel.setCallback(new AdLoadTask(
                    adDataModel,
                    position,
                    adView,
                    listener,
                    actName,
                    context,
                    adId,
                    wantToDestroy,
                    refreshOnExpire,
                    layout,
                    parentGroup,
                    adSize,
                    cacheKey,
                    adCallback
            ));
            // The layout is made visible and adCallback gets false before the ad view is filled.
            layout.setVisibility(View.VISIBLE);
            adCallback.invoke(false);
            NativeAd loadedAd = adDataModel.getMNativeAd();
            Intrinsics.checkNotNull(loadedAd);
            NativeAdLoader.populateNativeAdView(context, loadedAd, adView, adSize);
            if (listener == null) {
                return null;
            }
            listener.onAdLoad();
        }
        return unit;
    }
}
