package com.selrabex.common.utilities.ads;

/** Outcome of showing a full-screen ad. */
public interface AdShownListener {
    void onAdShow();

    void onAdDismissed();

    void onAdFailToShow();
}
