package com.selrabex.common.utilities.ads;

/**
 * Callbacks that every ad listener hears: clicks, impressions, and why an ad was not served
 * (ads-free user, ads switched off, no network, an exception, an expired ad object). Every
 * callback of the ad listeners does nothing unless overridden.
 */
public interface AdBaseListener {
    default void onAdClick() {
    }

    default void onAdImpression() {
    }

    default void onAdFree() {
    }

    default void onAdDisable() {
    }

    default void onAdNoInternet() {
    }

    default void onAdException() {
    }

    default void onAdObjectExpired() {
    }
}
