/*
 * Listens to one banner load and turns its outcomes into view changes and callbacks. Disable,
 * ad-free and no-internet events only hide the container. An exception hides it and reports
 * failure. A load failure either passes control to a backup path or hides and reports, depending
 * on the two fallback flags. On expiry it starts a fresh preload for every backup banner id, with
 * a BannerRetryLoader as the retry action.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selvevik.sms.messages.text.messaging.chat.adinit.AdLaunchTask;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdsCacheController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdCallbacks implements BannerAdListener {
    public final Function0 $onAdLoaded;
    public final Activity $context;
    public final String $actName;
    public final String $bannerAdControl;
    public final boolean $isNative;
    public final ViewGroup $parentView;
    public final boolean $hasBackup;
    public final FrameLayout $adContainer;
    public final boolean $isAdaptive;
    public final Integer $adSize;
    public final boolean $isInterstitial;
    public final Function0 $onFailedBackup;
    public final Function0 $onFailed;
    public final Function0 $onBackupNull;
    public final boolean $hasFallback;
    public final boolean $isBanner;

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdDisable() {
        // The container is hidden but no failure callback runs, unlike onAdException.
        $adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdException() {
        $adContainer.setVisibility(View.GONE);
        $onFailed.invoke();
    }

    @Override
    public void onAdFailToLoad() {
        // With fallback and backup, $onFailedBackup runs. With fallback but no backup,
        // $onBackupNull runs. Without fallback, the container is hidden and $onFailed runs. In
        // both fallback cases the container stays visible for the backup to fill.
        if ($hasFallback) {
            if ($hasBackup) {
                $onFailedBackup.invoke();
            } else {
                $onBackupNull.invoke();
            }
        } else {
            $adContainer.setVisibility(View.GONE);
            $onFailed.invoke();
        }
    }

    @Override
    public void onAdFree() {
        $adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdLoad() {
        $onAdLoaded.invoke();
    }

    @Override
    public void onAdNoIDFound() {

    }

    @Override
    public void onAdNoInternet() {
        $adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdObjectExpired() {
        // The same retry loader goes to every preload, both directly and inside its AdLaunchTask.
        // It is built before the null checks, so it exists even if a check then throws.
        BannerRetryLoader retryLoader = new BannerRetryLoader($context, $actName, $bannerAdControl, $isAdaptive, $isInterstitial, $isBanner, $hasFallback, $parentView, $adContainer, $isNative, $adSize, $onAdLoaded, $onFailed);
        Activity activity = $context;
        // Each check throws before any preload starts if its value is null.
        Intrinsics.checkNotNullParameter(activity, "context");
        String actName = $actName;
        Intrinsics.checkNotNullParameter(actName, "actName");
        String bannerControl = $bannerAdControl;
        Intrinsics.checkNotNullParameter(bannerControl, "bannerAdControl");
        // Reload the expired banner from every backup id
        for (AdIdDataModel temp : new AdsCacheController().getAdmobBackUpIDForBanner(bannerControl)) {
            String backupKey = temp.getKeyFrom();
            int backupVolume = temp.getVolume();

            AdLoaderKt.preloadBannerAd(activity, actName, temp.getAdid(), backupKey, bannerControl, $isAdaptive, $adSize, backupVolume, retryLoader, new AdLaunchTask(activity, actName, bannerControl, $isAdaptive, $adSize, retryLoader));
        }
    }

    @Override
    public void onAdOpened() {

    }

    /**
     * Arguments are positional and do not follow field order. The first boolean is the fallback
     * flag and the second is the backup flag. The activity, names, size and remaining flags come
     * after the container and the failure callback.
     */
    public BannerAdCallbacks(Function0 function0, boolean z, boolean z2, Function0 function02, Function0 function03, FrameLayout frameLayout, Function0 function04, Activity activity, String str, String str2, boolean z3, Integer num, boolean z4, boolean z5, ViewGroup viewGroup, boolean z6) {
        this.$onAdLoaded = function0;
        this.$hasFallback = z;
        this.$hasBackup = z2;
        this.$onFailedBackup = function02;
        this.$onBackupNull = function03;
        this.$adContainer = frameLayout;
        this.$onFailed = function04;
        this.$context = activity;
        this.$actName = str;
        this.$bannerAdControl = str2;
        this.$isAdaptive = z3;
        this.$adSize = num;
        this.$isInterstitial = z4;
        this.$isBanner = z5;
        this.$parentView = viewGroup;
        this.$isNative = z6;
    }
}
