package com.selvevik.sms.messages.text.messaging.chat.nativeads;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import com.selvevik.sms.messages.text.messaging.chat.functions.NativeAdAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import kotlin.Pair;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.BuildersKt;
import com.moloco.sdk.internal.publisher.OooOoO0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Utility class for loading and managing Google AdMob native ads.
 *
 */
public abstract class NativeAdLoader {

    @NotNull
    private static final String TAG = "nativeAdsAllLoader : ";
    /**
     * Process-wide flag, true until setWantLoadAdOnClick changes it, and shared by every caller of
     * this class.
     */
    private static boolean wantLoadAdOnClick = true;

    /**
     * Populates a [NativeAdView] layout with the content of a [NativeAd] model.
     *
     * Fills all available ad components like:
     * - headline
     * - body
     * - call-to-action (CTA)
     * - icon image
     * - star rating
     * - advertiser
     * - price
     * - store
     * - media view
     * - ad choices view
     *
     * Also sets the native ad to the view and applies layout params based on [adViewSize].
     *
     * @param context The [Context] used for string resources and the ad choices view.
     * @param nativeAdModel The NativeAd object containing loaded ad data.
     * @param adView The [NativeAdView] that will display the ad.
     * @param adViewSize The desired width and height of the ad view.
     */
    public static void populateNativeAdView(Context context, NativeAd nativeAdModel, NativeAdView adView, Pair adViewSize) {
        // Does nothing when adView is null. nativeAdModel must be non-null, since its getters are
        // called without a check.
        if (adView != null) {
            if (nativeAdModel.getHeadline() != null) {
                TextView headlineView = (TextView) adView.getHeadlineView();
                if (headlineView != null) {
                    headlineView.setText(nativeAdModel.getHeadline());
                }
            }

            if (nativeAdModel.getStore() != null) {
                TextView storeView = (TextView) adView.getStoreView();
                if (storeView != null) {
                    storeView.setText(nativeAdModel.getStore());
                }

            }

            if (nativeAdModel.getCallToAction() != null) {
                TextView callToActionView = (TextView) adView.getCallToActionView();
                if (callToActionView != null) {
                    callToActionView.setText(nativeAdModel.getCallToAction());
                }
            }

            if (nativeAdModel.getBody() != null) {
                TextView bodyView = (TextView) adView.getBodyView();
                if (bodyView != null) {
                    bodyView.setText(nativeAdModel.getBody());
                }
            }

            // A missing rating removes the view with GONE, while a missing advertiser or icon uses
            // INVISIBLE and keeps its space.
            if (nativeAdModel.getStarRating() == null) {
                View starRatingView = adView.getStarRatingView();
                if (starRatingView != null) {
                    starRatingView.setVisibility(View.GONE);
                }
            } else {
                // The star rating view must be a TextView. The rating is passed as a string format
                // argument, for example 4.5 becomes "4.5".
                TextView starRatingView = (TextView) adView.getStarRatingView();
                if (starRatingView != null) {
                    starRatingView.setText(context.getResources().getString(R.string.ads_lib_rate, String.valueOf(nativeAdModel.getStarRating())));
                }

                View starRatingView2 = adView.getStarRatingView();
                if (starRatingView2 != null) {
                    starRatingView2.setVisibility(View.VISIBLE);
                }
            }

            if (nativeAdModel.getPrice() == null) {
                View priceView = adView.getPriceView();
                if (priceView != null) {
                    priceView.setVisibility(View.GONE);
                }
            } else {
                TextView priceView = (TextView) adView.getPriceView();
                if (priceView != null) {
                    priceView.setText(nativeAdModel.getPrice());
                }

                View priceView2 = adView.getPriceView();
                if (priceView2 != null) {
                    priceView2.setVisibility(View.VISIBLE);
                }
            }

            // isIconGone is true exactly when an icon was set, and the icon view is then made
            // VISIBLE. Without an icon it is INVISIBLE.
            boolean isIconGone;
            NativeAd.Image icon = nativeAdModel.getIcon();
            if (icon == null) {
                String message = "populateNativeAdView:  icon is null";
                if (AnalyticsConfig.isProductionMode()) {
                    Log.w("AdLibrary", message);
                }

                isIconGone = false;
            } else {
                String message = "populateNativeAdView:  icon is not null " + icon;
                Intrinsics.checkNotNullParameter(message, "message");
                if (AnalyticsConfig.isProductionMode()) {
                    Log.w("AdLibrary", message);
                }

                ImageView iconView = (ImageView) adView.getIconView();
                if (iconView != null) {
                    iconView.setImageDrawable(icon.getDrawable());
                }

                ImageView iconView2 = (ImageView) adView.getIconView();
                if (iconView2 != null) {
                    iconView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                isIconGone = true;
            }
            View iconView = adView.getIconView();
            if (iconView != null) {
                iconView.setVisibility(isIconGone ? View.VISIBLE : View.INVISIBLE);
            }

            if (nativeAdModel.getAdvertiser() == null) {
                View advertiserView = adView.getAdvertiserView();
                if (advertiserView != null) {
                    advertiserView.setVisibility(View.INVISIBLE);
                }
            } else {
                TextView advertiserView = (TextView) adView.getAdvertiserView();
                if (advertiserView != null) {
                    advertiserView.setText(nativeAdModel.getAdvertiser());
                }

                View advertiserView2 = adView.getAdvertiserView();
                if (advertiserView2 != null) {
                    advertiserView2.setVisibility(View.VISIBLE);
                }
            }

            // The media view is shown whenever it exists. It is not hidden for ads without media.
            if (adView.getMediaView() != null) {
                MediaView mediaView = adView.getMediaView();
                if (mediaView != null) {
                    mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                }

                View mediaView2 = adView.getMediaView();
                if (mediaView2 != null) {
                    mediaView2.setVisibility(View.VISIBLE);
                }
            }


            // A new AdChoicesView is built on each call whose ad has AdChoicesInfo. Without that
            // info, no AdChoicesView is set at all.
            if (nativeAdModel.getAdChoicesInfo() != null) {
                adView.setAdChoicesView(new AdChoicesView(context));
            }

            // Set after every asset view is filled, because the Mobile Ads SDK registers the asset
            // views with the ad in this call.
            adView.setNativeAd(nativeAdModel);

            if (adViewSize != null) {
                // A size of -1 becomes wrap_content (-2) and -2 becomes match_parent (-1); other values are used as given
                int width;
                int height;
                if (((Number) adViewSize.getFirst()).intValue() == -1) {
                    width = -2;
                } else if (((Number) adViewSize.getFirst()).intValue() == -2) {
                    width = -1;
                } else {
                    width = ((Number) adViewSize.getFirst()).intValue();
                }
                if (((Number) adViewSize.getSecond()).intValue() == -1) {
                    height = -2;
                } else if (((Number) adViewSize.getSecond()).intValue() == -2) {
                    height = -1;
                } else {
                    height = ((Number) adViewSize.getSecond()).intValue();
                }
                // For example, a size of (-1, 300) gives FrameLayout.LayoutParams(-2, 300),
                // meaning wrap_content wide and 300 pixels high. Without adViewSize the existing
                // layout params stay.
                adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            }
        }


    }

    /**
     * Initiates loading a native ad if not already available in cache.
     *
     * This function is responsible for triggering a native ad request using the provided parameters.
     * If a native ad is already loaded, it will trigger the success callbacks instead.
     * If no ad ID is found, it will call the failure callbacks with appropriate logs.
     *
     * @param context           The application context used to access resources.
     * @param actName           The name of the current activity where the ad request originated.
     * @param adId              The unique ad unit ID used to load the native ad.
     * @param adModel     The model containing ad state, callback, and native ad reference.
     * @param adActualPosition  The actual position index related to this ad instance.
     * @param keyFrom           A key representing the source or identifier of the ad.
     * @param isBackUpRequest   Lambda handed on to the load task.
     * @param callback          Internal callback notified of load success or failure.
     * @param listener          External listener for ad load success and failure.
     *
     * @see AdDataModel
     */
    public static void loadNativeAd(
            @NotNull Context context,
            @NotNull String actName,
            @NotNull String adId,
            @Nullable AdDataModel adModel,
            int adActualPosition,
            @NotNull String keyFrom,
            @NotNull Function0 isBackUpRequest,
            CommonAdModelListener callback,
            NativeAdListener listener
    ) {
        // A model that already holds a NativeAd skips the request and reports success at once
        // through onLoadData and onAdLoad.
        if ((adModel != null ? adModel.getMNativeAd() : null) == null) {
            String key;
            // A keyFrom equal to the NONE or APP string resource logs under the plain "ads_native"
            // key. Any other value gets its own key built by StringFormatter.withPrefix.
            if (!Intrinsics.areEqual(keyFrom, context.getResources().getString(R.string.ADLIB_CONST_NONE)) && !Intrinsics.areEqual(keyFrom, context.getResources().getString(R.string.ADLIB_CONST_APP))) {
                key = StringFormatter.concat("ads_native_", keyFrom);
            } else {
                key = "ads_native";
            }
            // An empty adId sends no request and logs no "f_request" event. Both callback and
            // listener get the failure instead.
            if (adId.length() > 0) {
                Function7 adEventLogger = AnalyticsConfig.getEventCallback();
                // The model's current and old activity names are logged when present. The actName
                // argument only fills in a missing current name.
                String currentActName = adModel != null ? adModel.getCurrentActName() : null;
                String oldActName = adModel != null ? adModel.getOldActName() : null;
                if (currentActName == null) {
                    currentActName = actName;
                }
                adEventLogger.invoke(key, "f_request", currentActName, adId, oldActName, null, null);
                // The request runs in NativeAdRequestCoroutine on the launched coroutine, so this method
                // returns before any result. callback and listener are handed to it.
                BuildersKt.launch(
                        kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdRequestCoroutine(adModel, context, adId, actName, callback, adActualPosition, listener, key, isBackUpRequest, keyFrom, null));
            } else {
                // A slot a preload reserved for this model is given back, as a failed load gives it back.
                removeNativeAdFromCache(adModel, keyFrom);
                String message = "loadNativeAdRecyclerview: Ad id not found for " + keyFrom;
                Intrinsics.checkNotNullParameter(message, "message");
                if (AnalyticsConfig.isProductionMode()) {
                    Log.e("AdLibrary_error", message);
                }
                if (callback != null) {
                    // adModel may be null here and is passed on as given, together with
                    // adActualPosition.
                    callback.onFailedData(adModel, adActualPosition);
                }
                if (listener != null) {
                    listener.onAdNoIDFound();
                }
            }
        } else {
            if (callback != null) {
                callback.onLoadData(adModel, adActualPosition);
            }
            if (listener != null) {
                listener.onAdLoad();
            }
        }
    }

    public static final boolean getWantLoadAdOnClick() {
        return wantLoadAdOnClick;
    }

    /**
     * Preloads an ad.
     *
     * @param context context used for loading the ad
     * @param actName name of running activity
     * @param adId    ad id
     * @param keyForAdIDFromNativeAdIdModelMap key to identify that calling place
     */
    public static void fillNativeAdCache(
           @NotNull Context context,
           @NotNull String actName,
           @NotNull String adId,
           @NotNull String keyForAdIDFromNativeAdIdModelMap,
           boolean wantToDestroyObjectAfterImpression,
           @NotNull Function0 isBackUpRequest,
           NativeAdListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actName, "actName");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(keyForAdIDFromNativeAdIdModelMap, "keyForAdIDFromNativeAdIdModelMap");

        // Counts every cached model for the key, whether its ad has loaded or is still pending.
        int sumOfLoadedAdObjects = 0;
        Iterable ads = (List) AdCacheManager.getAdsCache().get("native");
        if (ads != null) {
            AdsCachedModel adsCachedModel = null;
            Iterator it = ads.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((AdsCachedModel) next).getKeyFrom(), keyForAdIDFromNativeAdIdModelMap)) {
                    adsCachedModel = (AdsCachedModel) next;
                    break;
                }
            }
            AdsCachedModel filterAdCache = adsCachedModel;
            if (filterAdCache != null) {
                ArrayList<AdDataModel> cachedAdList = filterAdCache.getCachedAdList();
                sumOfLoadedAdObjects = cachedAdList != null ? cachedAdList.size() : 0;
            }
        }
        // Capacity for this key. It stays 0 when the native cache or the key's entry is absent.
        int adListSize = 0;
        Iterable adsForListSize = (List) AdCacheManager.getAdsCache().get("native");
        if (adsForListSize != null) {
            AdsCachedModel adsCachedModel = null;
            Iterator it = adsForListSize.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((AdsCachedModel) next).getKeyFrom(), keyForAdIDFromNativeAdIdModelMap)) {
                    adsCachedModel = (AdsCachedModel) next;
                    break;
                }
            }
            AdsCachedModel filterAdCache = adsCachedModel;
            if (filterAdCache != null) {
                adListSize = filterAdCache.getAdListSize();
            }
        }
        // Only one model is added per call. A key with capacity 3 and 1 cached model needs two
        // more calls to fill up. With no cache entry for the key, adListSize stays 0 and nothing
        // is requested.
        if (sumOfLoadedAdObjects < adListSize) {
            // The model is stored before its ad loads, so the count above includes pending
            // requests and repeated calls stop at adListSize.
            AdDataModel item = new AdDataModel();
            item.setAdActualPosition(sumOfLoadedAdObjects);
            item.setWantToDestroyObjectAfterImpression(wantToDestroyObjectAfterImpression);
            Iterable adsForInsert = (List) AdCacheManager.getAdsCache().get("native");
            if (adsForInsert != null) {
                Iterator it = adsForInsert.iterator();
                Object entry = null;
                while (true) {
                    if (!it.hasNext()) {
                        entry = null;
                        break;
                    } else {
                        entry = it.next();
                        if (Intrinsics.areEqual(((AdsCachedModel) entry).getKeyFrom(), keyForAdIDFromNativeAdIdModelMap)) {
                            break;
                        }
                    }
                }
                AdsCachedModel filterAdCache = (AdsCachedModel) entry;
                if (filterAdCache != null) {
                    ArrayList<AdDataModel> cachedAdList = filterAdCache.getCachedAdList();
                    if (cachedAdList != null) {
                        // The index equals the list size counted above, so the model is appended.
                        // For example, 2 cached models and capacity 3 give index 2 and actual
                        // position 2.
                        cachedAdList.add(sumOfLoadedAdObjects, item);
                    }
                }
            }
            // The callback is null, so only listener hears the outcome. If the key's cachedAdList
            // is null, the request still goes out but item is stored nowhere and the count stays
            // 0.
            loadNativeAd(context, actName, adId, item, -1, keyForAdIDFromNativeAdIdModelMap, isBackUpRequest, null, listener);
        }
    }

    public static void setWantLoadAdOnClick(boolean wantLoadAdOnClick) {
        NativeAdLoader.wantLoadAdOnClick = wantLoadAdOnClick;
    }

    /**
     * Intrinsics whether a usable native ad is cached for the given key.
     *
     * @param keyForAdIDFromNativeAdIdModelMap key to identify that calling place
     * @return boolean true if at least one usable ad is in cache else false
     */
    public static boolean hasAvailableNativeAd(@NotNull String keyForAdIDFromNativeAdIdModelMap) {
        Intrinsics.checkNotNullParameter(keyForAdIDFromNativeAdIdModelMap, "keyForAdIDFromNativeAdIdModelMap");
        Iterable ads = (List) AdCacheManager.getAdsCache().get("native");
        AdDataModel availableAd = null;
        if (ads != null) {
            AdsCachedModel adsCachedModel = null;
            Iterator it = ads.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((AdsCachedModel) next).getKeyFrom(), keyForAdIDFromNativeAdIdModelMap)) {
                    adsCachedModel = (AdsCachedModel) next;
                    break;
                }
            }
            AdsCachedModel filterAdCache = adsCachedModel;
            if (filterAdCache != null) {
                Iterable iterable = filterAdCache.getCachedAdList();
                if (iterable != null) {
                    Iterator adIterator = iterable.iterator();
                    while (true) {
                        if (!adIterator.hasNext()) {
                            break;
                        }
                        AdDataModel adDataModel = (AdDataModel) adIterator.next();
                        // An ad is usable when it has loaded and either is not destroyed after
                        // impression or is not in use yet. An ad kept after impression counts even
                        // while shown. Expiry is not checked here.
                        if (adDataModel.getMNativeAd() != null && (!adDataModel.getWantToDestroyObjectAfterImpression() || !adDataModel.isBannerAndNativeInUse())) {
                            availableAd = adDataModel;
                            break;
                        }
                    }
                }
            }
        }
        return availableAd != null;
    }

    /**
     * If ad is in cache then it removes from it.
     *
     * @param cachedObj the ad model to remove
     * @param keyForAdIDFromNativeAdIdModelMap key of the cache the ad belongs to
     */
    public static void removeNativeAdFromCache(@Nullable AdDataModel cachedObj, @NotNull String keyForAdIDFromNativeAdIdModelMap) {
        Intrinsics.checkNotNullParameter(keyForAdIDFromNativeAdIdModelMap, "keyForAdIDFromNativeAdIdModelMap");
        Iterable ads = (List) AdCacheManager.getAdsCache().get("native");
        ArrayList<AdDataModel> adsList = null;
        if (ads != null) {
            Iterator it = ads.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Only the first entry whose key matches is searched, and the loop stops there
                // even when that entry's list is null.
                if (Intrinsics.areEqual(((AdsCachedModel) next).getKeyFrom(), keyForAdIDFromNativeAdIdModelMap)) {
                    AdsCachedModel selectedAdCache = (AdsCachedModel) next;
                    if (selectedAdCache != null) {
                        adsList = selectedAdCache.getCachedAdList();
                    }
                    break;
                }
            }
        }
        // Nothing changes when the list is missing or ListUtils.containsItem does not find
        // cachedObj in it.
        if (adsList != null && ListUtils.contains(adsList, cachedObj)) {
            TypeIntrinsics.asMutableCollection(adsList).remove(cachedObj);
        }
    }

    /**
     * Loads and displays a native ad into the provided [NativeAdView] layout.
     *
     * @param nativeAdView The [NativeAdView] where the ad content will be rendered.
     * @param nativeAdListener Internal listener for ad lifecycle events.
     * @param actName The current activity name used for ad logging or tracking.
     * @param context The context used for ad request and rendering.
     * @param adId The ad unit ID used for loading the native ad.
     * @param wantToDestroyObjectAfterImpression Whether the ad object should be destroyed after impression.
     * @param refreshOnExpire Whether the ad should be refreshed if its cache expires.
     * @param adLoadingLayout The layout made visible once the ad is loaded.
     * @param adLoadedLayout The layout containing the loaded ad view.
     * @param adViewSize Width and height applied to the ad view.
     * @param keyFrom A key used for differentiating ad contexts (e.g., caching/grouping).
     * @param useCache Whether the ad should be fetched from the cache if available.
     * @param adDataModel The ad data model containing references and state.
     * @param adLoadCallback Callback invoked with true when loading fails and with false once the ad is shown.
     *
     * @return The actual position of the ad, or -1 if it is not known
     * */
    public static int loadNativeAdIntoView(
            NativeAdView nativeAdView,
            NativeAdListener nativeAdListener,
            @NonNull String actName,
            @NonNull Context context,
            @NonNull String adId,
            boolean wantToDestroyObjectAfterImpression,
            boolean refreshOnExpire,
            @Nullable FrameLayout adLoadingLayout,
            @NotNull ViewGroup adLoadedLayout,
            Pair adViewSize,
            @NonNull String keyFrom,
            boolean useCache,
            @Nullable AdDataModel adDataModel,
            @NotNull Function1 adLoadCallback
    ) {
        // The same holder goes to NativeAdLoadCallback and is read again at return. It starts from
        // the model's actual position, or null when adDataModel is null.
        ObjectRef position = new ObjectRef();
        position.element = adDataModel != null ? Integer.valueOf(adDataModel.getAdActualPosition()) : null;

        NativeAdLoadCallback loadCallback = new NativeAdLoadCallback(
                adLoadCallback,
                nativeAdListener,
                actName,
                adLoadingLayout,
                context,
                nativeAdView,
                adViewSize,
                keyFrom,
                position,
                adId,
                wantToDestroyObjectAfterImpression,
                refreshOnExpire,
                adLoadedLayout
        );

        CachedAdRemover cachedAdRemover = new CachedAdRemover(adDataModel, keyFrom, 0 );

        AdDataModel adDataModel2 = adDataModel == null
                ? new AdDataModel()
                : adDataModel;

        // A cached ad is reused only when useCache is true and the model already holds a NativeAd.
        // Every other case goes to a fresh request, which uses adDataModel, or a newly built model
        // when adDataModel is null.
        if (adDataModel2.getMNativeAd() != null && useCache) {
            // When oo0o0Oo(getLoadedTime(), getNativeAdExpireTime()) is false, the ad is handled
            // as expired: CachedAdRemover runs and onAdObjectExpired fires. No new request and no
            // adLoadCallback call is made here.
            if (OooOoO0.oo0o0Oo(adDataModel2.getLoadedTime(), AnalyticsConfig.getNativeAdExpireTime())) {
                // loadCallback gets adDataModel as passed, not the substitute model built above.
                loadCallback.invoke(adDataModel);
            } else {
                cachedAdRemover.invoke();
                if (nativeAdListener != null) {
                    nativeAdListener.onAdObjectExpired();
                }
            }
        } else {
            // CachedAdRemover runs before every fresh request and on expiry, but never when the
            // cached ad is shown.
            cachedAdRemover.invoke();
            NativeAdAdapter listener = new NativeAdAdapter(loadCallback,adDataModel2,nativeAdListener);
            // Position -1 and a null CommonAdModelListener are passed, so the outcome reaches
            // loadCallback only through the NativeAdAdapter listener.
            loadNativeAd(context, actName, adId, adDataModel2, -1, keyFrom, new AdLoadRequest(17), null, listener);
        }

        // Read when this method returns, which may be before a launched request has finished. A
        // holder that is still null gives -1.
        Integer num = (Integer) position.element;
        return num != null ? num : -1;
    }

}
