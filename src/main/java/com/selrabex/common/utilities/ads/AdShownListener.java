package com.selrabex.common.utilities.ads;

/** Outcome of showing a full-screen ad. */
public interface AdShownListener {
    default void onAdShow() {
    }

    default void onAdDismissed() {
    }

    default void onAdFailToShow() {
    }
}
