/*
 * Decides which native ad unit an AdItemLoader should show, and returns a Pair of that unit's key
 * and the loader's result. The main id comes from AdsCacheController, with the adid_native
 * resource as fallback. When preferMainAd is set, AdModuleController is asked whether the main ad
 * is loaded. If it is not, the first loaded backup is used, and failing that, loadHandler runs or
 * the main id is loaded anyway. onNoAd and loadHandler are called before the load or instead of
 * it, depending on autoDismiss and invokeOnEmpty.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.AdModuleController;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdsCacheController;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

import java.util.Iterator;
import java.util.List;

public final class NativeAdTask implements Function0 {
    public final Activity activity;
    public final String adPosition;
    public final AdsCacheController cacheController;
    public final FrameLayout adFrame;
    public final ViewGroup container;
    public final Function0 loadHandler;
    public final Function0 onNoAd;
    public final Function0 onFailure;
    public final String placement;
    public final String screenName;
    public final Integer adLayoutId;
    public final boolean preferMainAd;
    public final boolean autoDismiss;
    public final boolean invokeOnEmpty;
    public final boolean useBackupAds;
    public final boolean useCache;
    public final boolean forceRefresh;
    public final boolean showLoading;
    public final boolean skipDisplay;
    public final String requestId;
    public final boolean isPreloaded;

    public NativeAdTask(AdsCacheController controller, String placementKey, Activity context,
                        boolean allowMainAd, boolean fallbackEnabled, boolean emptyStrategy,
                        Function0 loadHandler, boolean dismissOnNoAd, Function0 onNoAd,
                        ViewGroup wrapper, String position, boolean cacheEnabled,
                        FrameLayout frame, boolean refresh, Function0 onFailure,
                        boolean showLoading, boolean skipDisplay, String requestId,
                        boolean isPreloaded, String screenName, Integer layoutId) {
        this.cacheController = controller;
        this.placement = placementKey;
        this.activity = context;
        this.preferMainAd = allowMainAd;
        this.useBackupAds = fallbackEnabled;
        this.invokeOnEmpty = emptyStrategy;
        this.loadHandler = loadHandler;
        this.autoDismiss = dismissOnNoAd;
        this.onNoAd = onNoAd;
        this.container = wrapper;
        this.adPosition = position;
        this.useCache = cacheEnabled;
        this.adFrame = frame;
        this.forceRefresh = refresh;
        this.onFailure = onFailure;
        this.showLoading = showLoading;
        this.skipDisplay = skipDisplay;
        this.requestId = requestId;
        this.isPreloaded = isPreloaded;
        this.screenName = screenName;
        this.adLayoutId = layoutId;
    }

    @Override
    public Object invoke() {
        Function0 noAdCallback = this.onNoAd;
        Function0 failureCallback = this.onFailure;
        Function0 loadAction = this.loadHandler;

        // The loader also receives preferMainAd and the other flags, so the same settings steer
        // both the choice below and the load itself.
        AdItemLoader itemLoader = new AdItemLoader(
                this.activity, this.container, this.adFrame,
                noAdCallback, failureCallback, loadAction,
                this.adLayoutId, this.adPosition, this.placement,
                this.requestId, this.screenName, this.useCache,
                this.preferMainAd, this.forceRefresh, this.showLoading,
                this.skipDisplay, this.isPreloaded
        );

        String defaultAdUnit = activity.getString(R.string.adid_native);
        Intrinsics.checkNotNullExpressionValue(defaultAdUnit, "getString(...)");
        AdIdDataModel mainAdId =
                cacheController.getAdMobMainID("native", placement, defaultAdUnit);

        // Without preferMainAd there is no readiness check and no backup lookup; the main id is
        // loaded directly.
        if (!preferMainAd) {
            return new Pair(mainAdId.getKeyFrom(), itemLoader.invoke(mainAdId));
        }

        String mainKey = mainAdId.getKeyFrom();
        // Fails immediately if the main id carries no key, before the module controller is
        // queried.
        Intrinsics.checkNotNullParameter(mainKey, "from");
        boolean isMainReady =
                AdModuleController.Companion.with().isNativeAdLoaded(mainKey);

        if (isMainReady) {
            return new Pair(mainAdId.getKeyFrom(), itemLoader.invoke(mainAdId));
        }

        // Both branches load the main id; autoDismiss only decides whether onNoAd fires first.
        if (!useBackupAds) {
            if (!autoDismiss) {
                noAdCallback.invoke();
                return new Pair(mainAdId.getKeyFrom(), itemLoader.invoke(mainAdId));
            }

            return new Pair(mainAdId.getKeyFrom(), itemLoader.invoke(mainAdId));
        }

        List<AdIdDataModel> backupList =
                cacheController.getAdmobBackUpID("native");

        // The first loaded backup in list order wins: for [A not loaded, B loaded], B is picked,
        // and its key, not the main key, goes into the Pair.
        Iterator<AdIdDataModel> iterator = backupList.iterator();
        AdIdDataModel backupAd = null;

        while (iterator.hasNext()) {
            AdIdDataModel candidate = iterator.next();
            String key = candidate.getKeyFrom();
            boolean loaded =
                    AdModuleController.Companion.with().isNativeAdLoaded(key);

            if (loaded) {
                backupAd = candidate;
                break;
            }
        }

        if (backupAd != null) {
            return new Pair(backupAd.getKeyFrom(), itemLoader.invoke(backupAd));
        }

        // With invokeOnEmpty the item loader is never run; loadHandler is called instead, and the
        // Pair carries a boxed -1 as its second value in place of a load result.
        if (invokeOnEmpty) {
            loadHandler.invoke();
            return new Pair(mainAdId.getKeyFrom(), -1);
        }

        // Same fallback as the path without backups: onNoAd fires unless autoDismiss is set, and
        // then the main id is loaded even though it was found not ready.
        if (!autoDismiss) {
            noAdCallback.invoke();
        }

        return new Pair(mainAdId.getKeyFrom(), itemLoader.invoke(mainAdId));
    }
}
