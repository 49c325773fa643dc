package com.selvevik.sms.messages.text.messaging.chat.adinit;

import android.app.Activity;

import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Kind 0 of the R8 group AdLoadTask: the ad library's own full-screen load lambda for a list of ad
 * configs, which calls an R8-named AdModuleController helper (cWbN6pumKk) that the tree doesn't hold.
 * Nothing in the app creates it; it stays out (README, "Classes that stay out"). AdLoadTask keeps the
 * native loads.
 */
public final class AdLoadTaskLibraryCases implements Function0 {
   public final int kind;
   public final Object contextOrList;
   public final String unitId;
   public final String placementId;
   public final Object secondary;
   public final boolean preload;
   public final int count;
   public final AdLoadListener listener;

   /**
    * For full screen loads, count holds the priority and secondary holds the activity.
    */
   public AdLoadTaskLibraryCases(List contextOrList, Activity secondary, String unitId, String placementId, int priority, boolean preload, FullScreenLoadListener loadListener) {
      this.kind = 0;
      this.contextOrList = contextOrList;
      this.secondary = secondary;
      this.unitId = unitId;
      this.placementId = placementId;
      this.count = priority;
      this.preload = preload;
      // The full screen listener must also implement AdLoadListener, or this cast throws
      // ClassCastException.
      this.listener = (AdLoadListener) loadListener;
   }

   @Override
   public final Object invoke() {
      Object secondary = this.secondary;
      Object contextOrList = this.contextOrList;
      AdLoadListener listener = this.listener;
      switch (kind) {
         case 0: {
            String placementId = this.placementId;
            int priority = this.count;
            return AdModuleController.cWbN6pumKk((List) contextOrList, (Activity) secondary, this.unitId, placementId, priority, this.preload, (FullScreenLoadListener) listener);
         }
         default:
            return null;
      }
   }
}
