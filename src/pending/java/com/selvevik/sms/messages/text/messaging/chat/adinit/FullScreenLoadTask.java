/*
 * Wraps a full screen ad load request as a no-argument Kotlin function, keeping its arguments from
 * construction and passing them to an AdModuleController method only when invoke runs, returning
 * that method's result.
 */
package com.selvevik.sms.messages.text.messaging.chat.adinit;

import android.app.Activity;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import kotlin.jvm.functions.Function0;

/**
 * Delays a full screen load call. invoke forwards all seven stored values unchanged to the
 * controller method kind picks.
 */
public final class FullScreenLoadTask implements Function0 {
   /**
    * Only invoke reads this, and being final it is fixed at construction, so every invoke of one
    * task reaches the same controller method.
    */
   public final int kind;
   public final Activity activity;
   public final String adUnitId;
   public final String placementId;
   public final String extra;
   public final int priority;
   public final boolean preload;
   public final FullScreenLoadListener loadListener;

   /**
    * kind comes last in the parameter list; any value but 0, such as 1 or 7, selects the same
    * method.
    */
   public FullScreenLoadTask(Activity activity, String adUnitId, String placementId, String extra, int priority, boolean preload, FullScreenLoadListener loadListener, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.adUnitId = adUnitId;
      this.placementId = placementId;
      this.extra = extra;
      this.priority = priority;
      this.preload = preload;
      // The listener is only stored here and reaches the controller through invoke.
      this.loadListener = loadListener;
   }

   /**
    * Calling invoke twice repeats the load with identical arguments, since no field can change.
    */
   @Override
   public final Object invoke() {
      // Kind 0 calls OooO0oO; any other value calls OooO0O0.
      switch (kind) {
         case 0:
            return AdModuleController.OooO0oO(this.activity, this.adUnitId, this.placementId, this.extra, this.priority, this.preload, this.loadListener);
         default:
            return AdModuleController.OooO0O0(this.activity, this.adUnitId, this.placementId, this.extra, this.priority, this.preload, this.loadListener);
      }
   }
}
