package com.selrabex.common.utilities.ads;

/**
 * Callbacks that every ad listener hears: clicks, impressions, and why an ad was not served
 * (ads-free user, ads switched off, no network, an exception, an expired ad object).
 */
public interface AdBaseListener {
    void onAdClick();

    void onAdImpression();

    void onAdFree();

    void onAdDisable();

    void onAdNoInternet();

    void onAdException();

    void onAdObjectExpired();
}
