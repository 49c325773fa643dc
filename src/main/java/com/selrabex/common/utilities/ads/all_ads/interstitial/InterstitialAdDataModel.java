/*
 * Holds one interstitial ad with its loading flag, status code, event names and load time, through
 * plain getters and setters that neither check nor link the fields.
 */
package com.selrabex.common.utilities.ads.all_ads.interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The interstitial kept per placement by InterstitialAdManager, with its state (see AdDataModel). */
public class InterstitialAdDataModel {
    private InterstitialAd mAdInterstitialAd;
    private boolean adLoading;
    private int adStatus;
    /**
     * eventName starts as an empty string, while oldActName and the ad stay null until set.
     */
    private String eventName = "";
    private String oldActName;
    /**
     * Epoch millis, as compared by OooOoO0.oo0o0Oo; left at 0, that check reports the ad expired
     * for any expiry shorter than the time since the epoch.
     */
    private long loadedTime;

    public InterstitialAd getMAdInterstitialAd() {
        return mAdInterstitialAd;
    }

    public void setMAdInterstitialAd(InterstitialAd ad) {
        mAdInterstitialAd = ad;
    }

    public boolean isAdLoading() {
        return adLoading;
    }

    public void setAdLoading(boolean loading) {
        adLoading = loading;
    }

    public int isAdStatus() {
        return adStatus;
    }

    public void setAdStatus(int status) {
        adStatus = status;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String name) {
        eventName = name;
    }

    public String getOldActName() {
        return oldActName;
    }

    public void setOldActName(String name) {
        oldActName = name;
    }

    public long getLoadedTime() {
        return loadedTime;
    }

    public void setLoadedTime(long time) {
        loadedTime = time;
    }
}
