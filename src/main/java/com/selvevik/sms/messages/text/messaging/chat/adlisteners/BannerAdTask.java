/*
 * Builds one BackUpAdLoader from the stored banner settings, looks up the main unit id for the
 * size through AdsCacheController, and runs the loader on it. It returns a Pair of the main id's
 * key and the loader's result. The two modes differ only in the follow-up task handed to the
 * loader. Outside bannerMode that task is an AdLaunchTask. In bannerMode the backup list is
 * scanned first, and the result, which may be none, goes to BannerBackupLoader inside a mutable
 * ObjectRef. Nothing is kept between calls, so each invoke repeats the lookups.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.AdModuleController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdsCacheController;
import com.selvevik.sms.messages.text.messaging.chat.adinit.AdLaunchTask;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

import java.util.List;

/**
 * Picks the banner unit for a size and loads it. In bannerMode, a backup that is already loaded is
 * found up front and handed to BannerBackupLoader; otherwise AdLaunchTask handles the
 * outcome.
 */
public final class BannerAdTask implements Function0 {
    public final Activity activity;
    public final String adSize;
    public final String adTag;
    /**
     * Used only as the lookup key for the main id; the loader itself never receives it.
     */
    public final String adUnitId;
    public final String bannerKey;
    public final FrameLayout bannerFrame;
    public final ViewGroup bannerContainer;
    public final AdsCacheController cacheController;

    public final boolean bannerMode;
    public final boolean fitToContainer;
    public final boolean hasCustomSize;
    public final boolean isRefresh;
    public final boolean retryOnFail;
    public final boolean showLoader;
    public final boolean useNativeLayout;

    public final Function0 onAdLoaded;
    public final Function0 onBackupFail;
    public final Function0 onComplete;

    /**
     * A boxed Integer passed unchanged to both the loader and BannerBackupLoader.
     */
    public final Integer layoutRes;

    public BannerAdTask(boolean bannerMode, String adSize, Activity activity,
                        AdsCacheController cacheController, String adUnitId, String adTag,
                        boolean hasCustomSize, boolean useNativeLayout,
                        FrameLayout bannerFrame, Integer layoutRes, boolean fitToContainer,
                        Function0 onAdLoaded, boolean showLoader, boolean retryOnFail,
                        Function0 onBackupFail, Function0 onComplete, String bannerKey,
                        boolean isRefresh, ViewGroup bannerContainer) {

        this.bannerMode = bannerMode;
        this.adSize = adSize;
        this.activity = activity;
        this.cacheController = cacheController;
        this.adUnitId = adUnitId;
        this.adTag = adTag;
        this.hasCustomSize = hasCustomSize;
        this.useNativeLayout = useNativeLayout;
        this.bannerFrame = bannerFrame;
        this.layoutRes = layoutRes;
        this.fitToContainer = fitToContainer;
        this.onAdLoaded = onAdLoaded;
        this.showLoader = showLoader;
        this.retryOnFail = retryOnFail;
        this.onBackupFail = onBackupFail;
        this.onComplete = onComplete;
        this.bannerKey = bannerKey;
        this.isRefresh = isRefresh;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public Object invoke() {
        Activity act = this.activity;
        AdsCacheController cache = this.cacheController;
        String tag = this.adTag;
        String size = this.adSize;

        // The same loader instance is run directly below and is also passed into the follow-up
        // task, so a follow-up load uses identical settings.
        BackUpAdLoader loader = new BackUpAdLoader(
                act, tag, size, hasCustomSize,
                useNativeLayout, bannerFrame, layoutRes, fitToContainer,
                onAdLoaded, showLoader, retryOnFail, onBackupFail,
                onComplete, bannerKey, isRefresh, bannerContainer
        );

        if (!bannerMode) {
            // Square banners have no default unit id
            String defaultId = "";
            // This fallback resolution appears in both branches; for any size other than
            // "square_banner", the fallback handed to the cache is the adid_banner string
            // resource.
            if (!size.equals("square_banner")) {
                defaultId = act.getString(R.string.adid_banner);
                Intrinsics.checkNotNullExpressionValue(defaultId, "getString(...)");
            }

            AdIdDataModel mainAd =
                    cache.getAdMobMainIDForBanner(adUnitId, size, defaultId);
            // The key in the Pair comes from the main id before loading, so it names the main unit
            // whatever the loader and AdLaunchTask do afterwards.
            return new Pair(mainAd.getKeyFrom(), loader.invoke(mainAd,
                    new AdLaunchTask(loader, mainAd, showLoader, onBackupFail,
                            bannerFrame, onComplete)));
        }

        String defaultId = "";
        if (!size.equals("square_banner")) {
            defaultId = act.getString(R.string.adid_banner);
            Intrinsics.checkNotNullExpressionValue(defaultId, "getString(...)");
        }

        AdIdDataModel currentAd =
                cache.getAdMobMainIDForBanner(adUnitId, size, defaultId);

        List<AdIdDataModel> backups =
                cache.getAdmobBackUpIDForBanner(size);

        // Holds the first ready backup. Its element stays null when no backup reports a loaded
        // banner, and BannerBackupLoader receives the holder itself rather than the value.
        ObjectRef backupRef = new ObjectRef();

        // List order sets priority: with backups [A not loaded, B loaded, C loaded], the loop
        // stores B and stops, so C is never checked.
        for (AdIdDataModel backup : backups) {
            String key = backup.getKeyFrom();
            boolean isReady =
                    AdModuleController.Companion.with().isBannerAdLoaded(key, size);

            if (isReady) {
                backupRef.element = backup;
                break;
            }
        }

        // Even when a ready backup was found, the returned key is still the main id's; the backup
        // only reaches BannerBackupLoader.
        return new Pair(currentAd.getKeyFrom(),
                loader.invoke(currentAd, new BannerBackupLoader(
                        backupRef, cache, size, loader, showLoader, onBackupFail,
                        bannerKey, activity, adTag, layoutRes, bannerFrame, onComplete
                )));
    }
}
