/*
 * Calls the load callback's success method with a stored ad unit id when run, so a Handler can
 * deliver the result on its own thread.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;

public final class LoadSuccessRunnable implements Runnable {
    public final MolocoUnityLoadCallback callback;
   public final String adUnitId;
    public final int mode;

  public LoadSuccessRunnable( MolocoUnityLoadCallback callback,  String adUnitId, int mode) {
      this.callback = callback;
      this.adUnitId = adUnitId;
      this.mode = mode;
   }

   @Override
   public final void run() {
       // Both branches make the same call, so every mode value, including the 1 sent by the load
       // listener, ends in onAdLoadSuccess(adUnitId).
       switch (mode) {
           case 0:
               this.callback.onAdLoadSuccess(this.adUnitId);
               break;
           default:
               this.callback.onAdLoadSuccess(this.adUnitId);
       }
   }
}
