/*
 * Holds one field per ad format (interstitial, native, banner view, app-open, rewarded) next to
 * the state that all formats share, with plain getters and setters that neither check nor link the
 * fields. Keeping them consistent, such as adStatus with the ad object or adLoading with adStatus,
 * is left to the code that writes them. Strings other than eventName, the ad objects and both
 * callbacks start as null, numbers at 0 and flags at false.
 */
package com.selrabex.common.utilities.ads.model;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One ad slot: the loaded ad object of its format, its state (adStatus: 0 requested, 1 loaded,
 * 2 failed to load, 3 shown, 4 failed to show, 5 expired), when it loaded (epoch millis), and the
 * names logged with its events. Slots are compared by identity, as the caches remove them by object.
 */
public class AdDataModel {
    private InterstitialAd mAdInterstitialAd;
    private NativeAd mNativeAd;
    private AdView mBannerAdView;
    private AppOpenAd mAppOpenAd;
    private RewardedAd mRewardedAd;
    /**
     * A separate flag from adStatus; setting one does not change the other.
     */
    private boolean adLoading;
    private int adStatus;
    /**
     * A plain flag; nothing here sets it when mBannerAdView or mNativeAd changes.
     */
    private boolean bannerAndNativeInUse;
    /**
     * Per NativeAdListener, native impressions are reported together with this flag.
     */
    private boolean wantToDestroyObjectAfterImpression;
    /**
     * Epoch millis; OooOoO0.oo0o0Oo(loadedTime, 3) is true only while fewer than 3 × 3,600,000 =
     * 10,800,000 ms have passed since it, and at the default 0 it is false.
     */
    private long loadedTime;
    /**
     * Starts as an empty string, so it is not null unless a caller sets null.
     */
    private String eventName = "";
    private String oldActName;
    private String currentActName;
    private String bannerAdType;
    private int adActualPosition;
    /**
     * Both callbacks stay null until set, so a caller must check for null before invoking either.
     */
    private Function0<Unit> callback;
    private Function0<Unit> nativeOrBannerAdLoadedCallback;

    public InterstitialAd getMAdInterstitialAd() {
        return mAdInterstitialAd;
    }

    public void setMAdInterstitialAd(InterstitialAd value) {
        mAdInterstitialAd = value;
    }

    public NativeAd getMNativeAd() {
        return mNativeAd;
    }

    public void setMNativeAd(NativeAd value) {
        mNativeAd = value;
    }

    public AdView getMBannerAdView() {
        return mBannerAdView;
    }

    public void setMBannerAdView(AdView value) {
        mBannerAdView = value;
    }

    public AppOpenAd getMAppOpenAd() {
        return mAppOpenAd;
    }

    public void setMAppOpenAd(AppOpenAd value) {
        mAppOpenAd = value;
    }

    public RewardedAd getMRewardedAd() {
        return mRewardedAd;
    }

    public void setMRewardedAd(RewardedAd value) {
        mRewardedAd = value;
    }

    public boolean isAdLoading() {
        return adLoading;
    }

    public void setAdLoading(boolean value) {
        adLoading = value;
    }

    public int isAdStatus() {
        return adStatus;
    }

    public void setAdStatus(int value) {
        adStatus = value;
    }

    public boolean isBannerAndNativeInUse() {
        return bannerAndNativeInUse;
    }

    public void setBannerAndNativeInUse(boolean value) {
        bannerAndNativeInUse = value;
    }

    public boolean getWantToDestroyObjectAfterImpression() {
        return wantToDestroyObjectAfterImpression;
    }

    public void setWantToDestroyObjectAfterImpression(boolean value) {
        wantToDestroyObjectAfterImpression = value;
    }

    public long getLoadedTime() {
        return loadedTime;
    }

    public void setLoadedTime(long value) {
        loadedTime = value;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String value) {
        eventName = value;
    }

    public String getOldActName() {
        return oldActName;
    }

    public void setOldActName(String value) {
        oldActName = value;
    }

    public String getCurrentActName() {
        return currentActName;
    }

    public void setCurrentActName(String value) {
        currentActName = value;
    }

    public String getBannerAdType() {
        return bannerAdType;
    }

    public void setBannerAdType(String value) {
        bannerAdType = value;
    }

    public int getAdActualPosition() {
        return adActualPosition;
    }

    public void setAdActualPosition(int value) {
        adActualPosition = value;
    }

    public Function0<Unit> getCallback() {
        return callback;
    }

    public void setCallback(Function0<Unit> value) {
        callback = value;
    }

    public Function0<Unit> getNativeOrBannerAdLoadedCallback() {
        return nativeOrBannerAdLoadedCallback;
    }

    public void setNativeOrBannerAdLoadedCallback(Function0<Unit> value) {
        nativeOrBannerAdLoadedCallback = value;
    }
}
