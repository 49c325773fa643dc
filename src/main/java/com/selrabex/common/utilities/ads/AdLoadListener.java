package com.selrabex.common.utilities.ads;

/** Outcome of a load: loaded, failed, or no ad id configured for the slot. */
public interface AdLoadListener {
    default void onAdLoad() {
    }

    default void onAdFailToLoad() {
    }

    default void onAdNoIDFound() {
    }
}
