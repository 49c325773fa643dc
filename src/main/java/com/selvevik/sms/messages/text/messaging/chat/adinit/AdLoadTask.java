/*
 * Deferred Kotlin Function0 that holds every argument for a native ad load and, when invoked,
 * passes them to AdCacheManager.loadNativeAds. The shown constructor always sets kind to 1, and
 * invoke has only a default branch, so any kind goes down the native path.
 */
package com.selvevik.sms.messages.text.messaging.chat.adinit;

import android.app.Activity;
import android.content.Context;

import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

// Kind 1 loads native ads for a context; kind 0 (the ad library's full-screen load for a list) is in
// AdLoadTaskLibraryCases.
public final class AdLoadTask implements Function0 {
   public final int kind;
   /**
    * Typed Object because the meaning depends on kind; for the native load it holds the Context.
    */
   public final Object contextOrList;
   public final String unitId;
   public final String placementId;
   public final Object secondary;
   public final boolean preload;
   public final int count;
   public final AdLoadListener listener;

   public AdLoadTask(Context context, String unitId, String placementId, String extra, boolean preload, int maxCacheSize, NativeAdListener nativeAdListener) {
      this.kind = 1;
      this.contextOrList = context;
      this.unitId = unitId;
      this.placementId = placementId;
      this.secondary = extra;
      this.preload = preload;
      this.count = maxCacheSize;
      // Kept under the shared AdLoadListener type so one field serves every kind; invoke casts it
      // back to NativeAdListener before loading.
      this.listener = (AdLoadListener) nativeAdListener;
   }


   @Override
   public final Object invoke() {
      Object secondary = this.secondary;
      Object contextOrList = this.contextOrList;
      AdLoadListener listener = this.listener;
      switch (kind) {
         default: {
            int defaultIndex = AdCacheManager.DEFAULT_INDEX;
            int maxCacheSize = this.count;
            // count set by the constructor's maxCacheSize reaches the loader unchanged, and the
            // extra string travels through the secondary field.
            AdCacheManager.loadNativeAds((Context) contextOrList, this.unitId, this.placementId, (String) secondary, this.preload, maxCacheSize, false, (NativeAdListener) listener);

            // Returns Unit to satisfy the Function0 contract, since the load reports through the
            // listener, not a return value.
            return Unit.INSTANCE;
         }
      }
   }
}
