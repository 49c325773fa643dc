/*
 * Keeps a static, process-wide cache of AdMob banner models grouped by placement key and places
 * banners into a FrameLayout. preloadBannerAd reserves a slot in a key's list and calls
 * loadBannerAds, which builds an AdView sized by createAdSize and attaches a BannerAdEventListener
 * to it. showCachedBannerAd and showAvailableBannerAd pick the first loaded, not-in-use model of a
 * control and pass it to showBannerAd. showBannerAd may draw a shimmer placeholder, then either
 * hands a still-fresh cached banner to a BannerAdLoader or drops the model from the cache and
 * requests a new load. This class never puts entries into mBannersAdMap, so a key's AdsCachedModel
 * must already be there before preloading can fill it.
 */
package com.selvevik.sms.messages.text.messaging.chat.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;
import com.selvevik.sms.messages.text.messaging.chat.ads4.DelegatingHandler;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.moloco.sdk.internal.publisher.OooOoO0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public abstract class BannerAdManager {
    public static final int $stable;
    public static final int DEFAULT_VALUE = 0;
    @NotNull
    private static final String TAG = "banner_ad_allLoader : ";
    /**
     * Static and shared by every method here, keyed by placement key; each value holds the cached
     * list and its size limit. The map is created once and never replaced, so a reference obtained
     * through getBannersAdMap stays live.
     */
    @NotNull
    private static Map<String, AdsCachedModel> mBannersAdMap;
    /**
     * Starts as true; it is only written by setWantLoadAdOnClick and read by isWantLoadAdOnClick.
     */
    private static boolean wantLoadAdOnClick;

    static {
        $stable = 0;
        mBannersAdMap = new LinkedHashMap<>();
        wantLoadAdOnClick = true;
    }

    /**
     * Picks the AdMob banner size for the configured ad type; the side margin is subtracted from the width.
     */
    public static AdSize createAdSize(Context context, int adType, int screenWidth, Integer sideMargin,
            Integer inlineBannerHeight) {
        AdSize size;
        // The type is compared against resource integers in order and the first match wins; an
        // unmatched type falls through to the anchored adaptive size at the end.
        if (adType == context.getResources().getInteger(R.integer.OPTION_AD_TYPE_BANNER)) {
            size = AdSize.BANNER;
        } else if (adType == context.getResources().getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER)
                || adType == context.getResources().getInteger(R.integer.OPTION_AD_TYPE_COLLAPSIVE)) {
            // Adaptive and collapsive types both get an anchored adaptive size for the width left
            // after the margin, with a null margin counted as 0.
            size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context,
                    screenWidth - (sideMargin != null ? sideMargin.intValue() : 0));
        } else if (adType == context.getResources().getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER)) {
            size = AdSize.LARGE_BANNER;
        } else if (adType == context.getResources().getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER)) {
            // Full width minus the margin by a fixed height of 250, e.g. width 360 and margin 16
            // give a 344 by 250 size.
            size = new AdSize(screenWidth - (sideMargin != null ? sideMargin.intValue() : 0), 250);
        } else if (adType == context.getResources().getInteger(R.integer.OPTION_AD_TYPE_INLINE_BANNER)) {
            int width = screenWidth - (sideMargin != null ? sideMargin.intValue() : 0);
            // A given height gives a fixed-height inline size; without one the inline size is
            // derived from the current orientation.
            if (inlineBannerHeight != null) {
                size = AdSize.getInlineAdaptiveBannerAdSize(width, inlineBannerHeight);
            } else {
                size = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, width);
            }
        } else {
            size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context,
                    screenWidth - (sideMargin != null ? sideMargin.intValue() : 0));
        }
        return size;
    }

    /**
     * Returns the first loaded, unused cached banner of the key that matches the given control, or null.
     */
    public static AdDataModel findUnusedBannerAd(String keyBannerAdMap, String bannerAdControl) {
        AdsCachedModel cachedModel = mBannersAdMap.get(keyBannerAdMap);
        if (cachedModel != null) {
            ArrayList<AdDataModel> cachedAdList = cachedModel.getCachedAdList();
            if (cachedAdList != null) {
                for (AdDataModel adModel : cachedAdList) {
                    // The control is matched with a case-sensitive substring check on the model's
                    // type, so a type that merely contains the control string also matches.
                    if (adModel.getMBannerAdView() != null && !adModel.isBannerAndNativeInUse()
                            && StringsKt.contains(adModel.getBannerAdType(), bannerAdControl, false)) {
                        return adModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Clears the given model and shows the first free cached banner of the control; the resulting position is stored in the reference.
     */
    public static void showAvailableBannerAd(AdDataModel adInMemoryModel, String keyForAdIDFromBannerAdIdModelMap,
            ObjectRef positionResult, Activity activity, String actName, String bannerAdControl, String adIds,
            FrameLayout bannerAdFrameLayout, boolean enableShimmer, boolean forceLoad, int screenWidth,
            Integer sideMargin, int inlineBannerHeight, BannerAdListener listener) {
        AdDataModel availableAd = null;
        // Clearing the view first means that, if this model is itself in the list, the search
        // below skips it because its view is now null.
        adInMemoryModel.setMBannerAdView(null);
        adInMemoryModel.setOldActName(null);
        AdsCachedModel cachedModel = mBannersAdMap.get(keyForAdIDFromBannerAdIdModelMap);
        if (cachedModel != null) {
            ArrayList<AdDataModel> cachedAdList = cachedModel.getCachedAdList();
            if (cachedAdList != null) {
                for (AdDataModel adModel : cachedAdList) {
                    if (adModel.getMBannerAdView() != null && !adModel.isBannerAndNativeInUse()
                            && Objects.equals(bannerAdControl, adModel.getBannerAdType())) {
                        availableAd = adModel;
                        break;
                    }
                }
            }
        }
        // The boxed result is stored in the reference, so the caller reads the position from
        // positionResult.element after the call.
        positionResult.element = showBannerAd(activity, actName, keyForAdIDFromBannerAdIdModelMap, bannerAdControl,
                adIds, bannerAdFrameLayout, enableShimmer, forceLoad, screenWidth, sideMargin, inlineBannerHeight,
                availableAd, listener);
    }

    public static void removeBannerAd(AdDataModel adInMemoryModel, String keyForAdIDFromBannerAdIdModelMap) {
        AdsCachedModel cachedModel = mBannersAdMap.get(keyForAdIDFromBannerAdIdModelMap);
        ArrayList<AdDataModel> cachedAdList;
        if (cachedModel != null) {
            cachedAdList = cachedModel.getCachedAdList();
        } else {
            cachedAdList = null;
        }
        // Removal goes by equals, and only the first equal element is removed; a missing key or
        // list leaves the cache unchanged.
        if (cachedAdList != null && cachedAdList.contains(adInMemoryModel)) {
            cachedAdList.remove(adInMemoryModel);
        }
    }

    public static void removeBannerAdAtPosition(int position, String keyForAdIDFromNativeAdIdModelMap) {
        AdsCachedModel cachedModel = mBannersAdMap.get(keyForAdIDFromNativeAdIdModelMap);
        AdDataModel found = null;
        ArrayList<AdDataModel> cachedAdList;
        if (cachedModel != null) {
            cachedAdList = cachedModel.getCachedAdList();
        } else {
            cachedAdList = null;
        }
        if (cachedAdList != null) {
            for (AdDataModel adModel : cachedAdList) {
                // Matches the model's stored position, not its index in the list, and removes only
                // the first model with that position.
                if (adModel.getAdActualPosition() == position) {
                    found = adModel;
                    break;
                }
            }
        }
        if (found != null) {
            cachedAdList.remove(found);
        }
    }

    /**
     * Shows the given cached banner (or loads a new one) in the frame layout, optionally with a shimmer placeholder.
     * Returns the cached position of the ad, or -1 if none.
     */
    public static int showBannerAd(Activity activity, String actName, String keyForAdIDFromBannerAdIdModelMap,
            String bannerAdControl, String adIds, FrameLayout bannerAdFrameLayout, boolean enableShimmer,
            boolean forceLoad, int screenWidth, Integer sideMargin, int inlineBannerHeight,
            AdDataModel adInMemoryModel, BannerAdListener listener) {
        // The shimmer reference is shared with the hider and the loader so they can reach the
        // placeholder that is created further down.
        ObjectRef shimmerRef = new ObjectRef();
        LoadingHider shimmerRemover = new LoadingHider(enableShimmer, shimmerRef, bannerAdFrameLayout);
        ObjectRef positionRef = new ObjectRef();
        // The position starts as the cached model's position, or null when no model is passed;
        // whatever the reference holds when this method returns decides the result, with null
        // becoming -1.
        positionRef.element = adInMemoryModel != null ? Integer.valueOf(adInMemoryModel.getAdActualPosition()) : null;
        // With no cached model a fresh empty one is used, so the loader and loadBannerAds always
        // receive a non-null model.
        AdDataModel adModel = adInMemoryModel == null ? new AdDataModel() : adInMemoryModel;
        BannerAdLoader displayCallback = new BannerAdLoader(actName, bannerAdFrameLayout, enableShimmer,
                shimmerRef, adModel, listener, shimmerRemover, keyForAdIDFromBannerAdIdModelMap, positionRef, activity,
                bannerAdControl, adIds, forceLoad, screenWidth, sideMargin, inlineBannerHeight);
        if (enableShimmer) {
            ShimmerFrameLayout shimmerLayout = new ShimmerFrameLayout(activity);
            // -2 is WRAP_CONTENT and a gravity of 1 centres the shimmer horizontally in the frame.
            FrameLayout.LayoutParams shimmerParams = new FrameLayout.LayoutParams(-2, -2);
            shimmerParams.gravity = 1;
            shimmerLayout.setLayoutParams(shimmerParams);
            View placeholder = new View(activity);
            FrameLayout.LayoutParams placeholderParams;
            if (Objects.equals(bannerAdControl, activity.getResources().getString(R.string.ADLIB_CONST_INLINE_BANNER))) {
                // Inline banners get a full-width placeholder whose height is the inline height
                // converted from dp to pixels, e.g. 100 at density 2.75 gives 275 px.
                placeholderParams = new FrameLayout.LayoutParams(-1,
                        (int) (inlineBannerHeight * activity.getResources().getDisplayMetrics().density));
            } else {
                // The placeholder is sized with a null side margin, so it spans the full screen
                // width of the chosen size, converted from dp to pixels by the density.
                AdSize size = createAdSize(activity, OooOoO0.OoooO(activity, bannerAdControl), screenWidth, null, null);
                placeholderParams = new FrameLayout.LayoutParams((int) (size.getWidth()
                        * activity.getResources().getDisplayMetrics().density),
                        (int) (size.getHeight() * activity.getResources().getDisplayMetrics().density));
            }
            placeholderParams.gravity = 1;
            placeholder.setBackgroundColor(activity.getColor(R.color.ads_lib_shimmer_placeholder));
            placeholder.setLayoutParams(placeholderParams);
            shimmerLayout.addView(placeholder);
            shimmerRef.element = shimmerLayout;
            // Any earlier content of the frame is cleared so that only the shimmer shows while the
            // banner loads.
            bannerAdFrameLayout.removeAllViews();
            bannerAdFrameLayout.addView((View) shimmerRef.element);
            ((ShimmerFrameLayout) shimmerRef.element).showShimmer(true);
        }
        // The cached path is taken only when the model already has a view and forceLoad is true;
        // in every other case the model is dropped from the cache and a load is started.
        if (adModel.getMBannerAdView() != null && forceLoad) {
            // A cached banner is only shown while it has not expired
            if (OooOoO0.oo0o0Oo(adModel.getLoadedTime(), AnalyticsConfig.getBannerAdExpireTime())) {
                // The callback runs synchronously here, before the position reference is read for
                // the return value.
                displayCallback.invoke(adInMemoryModel);
            } else {
                // An expired banner is dropped from its key's list and only the listener is told;
                // no new load is started on this path.
                removeFromCache(adInMemoryModel, keyForAdIDFromBannerAdIdModelMap);
                if (listener != null) {
                    listener.onAdObjectExpired();
                }
            }
        } else {
            // Dropping the model first keeps the key's list free of a model that is being loaded
            // for display.
            removeFromCache(adInMemoryModel, keyForAdIDFromBannerAdIdModelMap);
            DelegatingHandler loadHandler = new DelegatingHandler(14, displayCallback, adModel);
            // loadBannerAds reports an already present view at once through the handler, so a
            // model that still has a view but came with forceLoad false is passed to the callback
            // without any new request.
            loadBannerAds(activity, actName, keyForAdIDFromBannerAdIdModelMap, adIds, bannerAdControl,
                    new MultiTargetHandler(listener, 11), adModel, screenWidth, sideMargin, inlineBannerHeight,
                    new AdLoadRequest(24), loadHandler);
        }
        Integer position = (Integer) positionRef.element;
        return position != null ? position.intValue() : -1;
    }

    /**
     * Shows the first free cached banner of the given control, or loads a new one if none is cached.
     */
    public static int showCachedBannerAd(Activity context, String actName, String keyForAdIDFromBannerAdIdModelMap,
            String bannerAdControl, String adIds, FrameLayout bannerAdFrameLayout, boolean enableShimmer,
            boolean forceLoad, int screenWidth, Integer sideMargin, int inlineBannerHeight,
            BannerAdListener listener) {
        AdsCachedModel cachedModel = mBannersAdMap.get(keyForAdIDFromBannerAdIdModelMap);
        AdDataModel availableAd = null;
        if (cachedModel != null) {
            ArrayList<AdDataModel> cachedAdList = cachedModel.getCachedAdList();
            if (cachedAdList != null) {
                for (AdDataModel adModel : cachedAdList) {
                    if (adModel.getMBannerAdView() != null && !adModel.isBannerAndNativeInUse()
                            && bannerAdControl.equals(adModel.getBannerAdType())) {
                        availableAd = adModel;
                        break;
                    }
                }
            }
        }
        return showBannerAd(context, actName, keyForAdIDFromBannerAdIdModelMap, bannerAdControl, adIds,
                bannerAdFrameLayout, enableShimmer, forceLoad, screenWidth, sideMargin, inlineBannerHeight,
                availableAd, listener);
    }

    public static void setWantLoadAdOnClick(boolean wantLoadAdOnClick) {
        BannerAdManager.wantLoadAdOnClick = wantLoadAdOnClick;
    }

    /**
     * Preloads one more banner into the cache of the key while the cache is below its configured size.
     */
    public static void preloadBannerAd(Context context, String actName, String adIds, String bannerAdControl,
            String keyForAdIDFromBannerAdIdModelMap, int screenWidth, Integer sideMargin, int inlineBannerHeight,
            Function0 cachedCallback, BannerAdListener listener) {
        AdsCachedModel cachedModel = mBannersAdMap.get(keyForAdIDFromBannerAdIdModelMap);
        ArrayList<AdDataModel> cachedAdList;
        int size;
        // A missing key or list counts as zero cached ads.
        if (cachedModel != null && (cachedAdList = cachedModel.getCachedAdList()) != null) {
            size = cachedAdList.size();
        } else {
            size = 0;
        }
        AdsCachedModel sizeModel = mBannersAdMap.get(keyForAdIDFromBannerAdIdModelMap);
        // Preloads only while the list is shorter than its configured size; a missing entry gives
        // a limit of 0, so nothing loads. E.g. two cached with a limit of 3 reserves position 2.
        if (size < (sizeModel != null ? sizeModel.getAdListSize() : 0)) {
            AdDataModel adModel = new AdDataModel();
            adModel.setAdActualPosition(size);
            adModel.setBannerAdType(bannerAdControl);
            AdsCachedModel targetModel = mBannersAdMap.get(keyForAdIDFromBannerAdIdModelMap);
            if (targetModel != null) {
                ArrayList<AdDataModel> targetList = targetModel.getCachedAdList();
                if (targetList != null) {
                    // Inserting at index size appends the reserved model, so its list index
                    // matches its stored position when the slot is made.
                    targetList.add(size, adModel);
                }
            }
            // The reserved model is already in the list while it loads; no load handler is passed,
            // so success is reported only through the listener and the cached callback.
            loadBannerAds(context, actName, keyForAdIDFromBannerAdIdModelMap, adIds, bannerAdControl, listener,
                    adModel, screenWidth, sideMargin, inlineBannerHeight, cachedCallback, null);
        }
    }

    public static Map getBannersAdMap() {
        return mBannersAdMap;
    }

    /**
     * Requests a new AdMob banner for the model, or reports the already loaded one.
     */
    public static void loadBannerAds(Context context, String actName, String keyForAdIDFromBannerAdIdModelMap,
            String adIds, String bannerAdControl, BannerAdListener listener, AdDataModel adInMemoryModel,
            int screenWidth, Integer sideMargin, Integer inlineBannerHeight, Function0 cachedCallback,
            DelegatingHandler loadHandler) {
        if (adInMemoryModel.getMBannerAdView() == null) {
            // Keys other than the NONE and APP constants get a per-key event name, e.g. key home
            // gives ads_banner_home; those two keys use plain ads_banner.
            String eventName = !Objects.equals(keyForAdIDFromBannerAdIdModelMap,
                    context.getResources().getString(R.string.ADLIB_CONST_NONE))
                    && !Objects.equals(keyForAdIDFromBannerAdIdModelMap,
                    context.getResources().getString(R.string.ADLIB_CONST_APP))
                    ? StringFormatter.concat("ads_banner_", keyForAdIDFromBannerAdIdModelMap)
                    : "ads_banner";
            // An empty ad unit id skips the request and goes to the branch that reports that no id
            // was found.
            if (adIds.length() > 0) {
                Function7 eventLogger = AnalyticsConfig.getEventCallback();
                String currentActName = adInMemoryModel.getCurrentActName();
                // The model's current activity name is preferred in the request event; the given
                // actName is used only when it is null.
                eventLogger.invoke(eventName, "f_request", currentActName == null ? actName : currentActName, adIds,
                        "", null, null);
                AdView adView = new AdView(context);
                // The control string is turned into an ad type by OooOoO0.OoooO and then sized by
                // createAdSize with the caller's margin and inline height.
                adView.setAdSize(createAdSize(context, OooOoO0.OoooO(context, bannerAdControl), screenWidth,
                        sideMargin, inlineBannerHeight));
                adView.setAdUnitId(adIds);
                String collapsive = context.getResources().getString(R.string.ADLIB_CONST_COLLAPSIVE);
                AdRequest request;
                // A case-sensitive substring check, so any control containing the collapsive
                // constant gets the collapsible extras and a white background.
                if (StringsKt.contains(bannerAdControl, collapsive, false)) {
                    // Collapsible banners anchored at the bottom
                    Bundle extras = LayoutHelpers.createBundle("collapsible", "bottom");
                    adView.setBackgroundColor(context.getColor(R.color.ads_lib_white));
                    request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                } else {
                    request = new AdRequest.Builder().build();
                }
                adView.loadAd(request);
                // The event listener receives the model, view, event name, handler and callbacks,
                // and the load result is reported through it.
                adView.setAdListener(new BannerAdEventListener(adInMemoryModel, adView, eventName, actName, context,
                        loadHandler, listener, cachedCallback, keyForAdIDFromBannerAdIdModelMap));
            } else {
                // The slot a preload reserved is given back, as a failed load gives it back.
                removeFromCache(adInMemoryModel, keyForAdIDFromBannerAdIdModelMap);
                String message = "loadBannerAds: Ad id not found for " + keyForAdIDFromBannerAdIdModelMap;
                // The missing-id error is written to the log only when production mode is set.
                if (AnalyticsConfig.isProductionMode()) {
                    Log.e("AdLibrary_error", message);
                }
                if (listener != null) {
                    listener.onAdNoIDFound();
                }
            }
        } else {
            // An already loaded model is reported at once without a new request; the handler gets
            // -1 as its second argument.
            if (loadHandler != null) {
                loadHandler.onLoadData(adInMemoryModel, -1);
            }
            if (listener != null) {
                listener.onAdLoad();
            }
        }
    }

    /**
     * Removal goes by equals and only when the key has a list containing the model; otherwise
     * nothing changes.
     */
    public static void removeFromCache(AdDataModel adInMemoryModel, String keyForAdIDFromBannerAdIdModelMap) {
        AdsCachedModel cachedModel = mBannersAdMap.get(keyForAdIDFromBannerAdIdModelMap);
        ArrayList<AdDataModel> cachedAdList;
        if (cachedModel != null) {
            cachedAdList = cachedModel.getCachedAdList();
        } else {
            cachedAdList = null;
        }
        if (cachedAdList != null && cachedAdList.contains(adInMemoryModel)) {
            cachedAdList.remove(adInMemoryModel);
        }
    }

    /**
     * Returns whether the key has a loaded banner of the given control that is not in use.
     */
    public static boolean hasUnusedBannerAd(String keyForAdIDFromNativeAdIdModelMap, String bannerAdControl) {
        AdsCachedModel cachedModel = mBannersAdMap.get(keyForAdIDFromNativeAdIdModelMap);
        ArrayList<AdDataModel> cachedAdList;
        // A missing key or list is replaced by an empty list, so the result is then false.
        if (cachedModel == null || (cachedAdList = cachedModel.getCachedAdList()) == null) {
            cachedAdList = new ArrayList<>();
        }
        for (AdDataModel adModel : cachedAdList) {
            // Uses the same substring match on the type as findUnusedBannerAd, so the two agree on
            // which banners count as unused.
            if (adModel.getMBannerAdView() != null && !adModel.isBannerAndNativeInUse()
                    && StringsKt.contains(adModel.getBannerAdType(), bannerAdControl, false)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isWantLoadAdOnClick() {
        return wantLoadAdOnClick;
    }
}
