/*
 * Deferred Function0 that sends an activity, ad unit ID, placement ID, force-show flag and show
 * listener to one of two AdModuleController entry points, picked by kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.adinit;

import android.app.Activity;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import kotlin.jvm.functions.Function0;

public final class FullScreenShowTask implements Function0 {
   public final int kind;
   public final Activity activity;
   public final String adUnitId;
   public final String placementId;
   public final boolean forceShow;
   public final FullScreenShowListener listener;

   /**
    * kind is taken from the caller, so one class covers both entry points.
    */
   public FullScreenShowTask(Activity activity, String adUnitId, String placementId, boolean forceShow, FullScreenShowListener listener, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.adUnitId = adUnitId;
      this.placementId = placementId;
      this.forceShow = forceShow;
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         // Kind 0 uses OooO00o; every other kind value, not only 1, falls through to OooO0o0 with
         // the same arguments.
         case 0:
            return AdModuleController.OooO00o(this.activity, this.adUnitId, this.placementId, this.forceShow, this.listener);
         default:
            return AdModuleController.OooO0o0(this.activity, this.adUnitId, this.placementId, this.forceShow, this.listener);
      }
   }
}
