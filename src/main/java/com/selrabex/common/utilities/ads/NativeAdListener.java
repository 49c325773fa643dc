package com.selrabex.common.utilities.ads;

/**
 * Native ads report impressions with the model's "destroy after impression" flag; the plain
 * impression callback of the base listener is not used for them.
 */
public interface NativeAdListener extends AdBaseListener, CommonListener, AdLoadListener {
    default void onAdImpression(Boolean wantToDestroyObjectAfterImpression) {
    }
}
