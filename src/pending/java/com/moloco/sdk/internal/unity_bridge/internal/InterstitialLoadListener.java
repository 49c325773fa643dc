/*
 * Receives the load result of one interstitial ad request and relays it to a load callback by
 * posting a task to a Handler, so the callback runs on that handler's thread. On success the ad is
 * first stored in the bridge's cache under its ad unit id; on failure nothing is cached and the
 * error travels with the id in the posted task.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.selvevik.sms.messages.text.messaging.chat.dispatch2.MultiActionRunnable;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class InterstitialLoadListener implements AdLoad.Listener {
  public final UnityInterstitialBridge bridge;
  public final String adUnitId;
  public final InterstitialAd ad;
  public final Handler handler;
  public final MolocoUnityLoadCallback callback;

   public InterstitialLoadListener(UnityInterstitialBridge bridge, String adUnitId, InterstitialAd ad, Handler handler, MolocoUnityLoadCallback callback) {
      this.bridge = bridge;
      this.adUnitId = adUnitId;
      this.ad = ad;
      this.handler = handler;
      this.callback = callback;
   }

   @Override
   public final void onAdLoadFailed( MolocoAdError molocoAdError) {
    // A null error throws here at once, so no task is posted.
    Intrinsics.checkNotNullParameter(molocoAdError, "molocoAdError");

    String adUnitId = this.adUnitId;
    MolocoUnityLoadCallback callback = this.callback;
    this.handler.post(new MultiActionRunnable(callback, adUnitId, 28, molocoAdError));
   }

   @Override
   public final void onAdLoadSuccess( MolocoAd molocoAd) {
    Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
      // Keep the loaded ad so it can be shown later by its ad unit id.
      this.bridge.adCache.put(this.adUnitId, this.ad);
    // The cache write comes before the post, so by the time the callback runs, the ad can already
    // be found under adUnitId.
    this.handler.post(new LoadSuccessRunnable(this.callback, this.adUnitId, 1));
   }
}
