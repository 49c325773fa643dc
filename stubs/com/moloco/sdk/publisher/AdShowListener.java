// Stand-in for the Moloco SDK's public API (not in the tree; Moloco is not served on Maven Central): the
// show-listener types that the app's merged RewardedAdWrapper implements and forwards to. No Moloco ad is
// served here, so no show event ever arrives. Only the members that the app calls.
package com.moloco.sdk.publisher;

public interface AdShowListener {
    void onAdShowSuccess(MolocoAd molocoAd);

    void onAdShowFailed(MolocoAdError molocoAdError);

    void onAdClicked(MolocoAd molocoAd);

    void onAdHidden(MolocoAd molocoAd);
}
