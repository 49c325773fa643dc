package com.selrabex.common.utilities.ads;

/** Callbacks of ads that stay in the layout (banner and native): opened and closed. */
public interface CommonListener {
    default void onAdOpened() {
    }

    default void onAdClosed() {
    }
}
