package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.MolocoInternalAdError;
import com.moloco.sdk.publisher.MolocoAd;

/**
 * Interface for listening to various ad lifecycle events.
 */
public interface AdEventListener {
    /**
     * The only callback that takes an error instead of a MolocoAd.
     */
    void onAdLoadFailed(MolocoInternalAdError error);

    void onAdClicked(MolocoAd ad);

    void onAdHidden(MolocoAd ad);

    void onAdShowSuccess(MolocoAd ad);
}
