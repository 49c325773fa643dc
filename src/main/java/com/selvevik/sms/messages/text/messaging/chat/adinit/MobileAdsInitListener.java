/*
 * Adapts the Mobile Ads initialization-complete callback to a Kotlin one-argument function that
 * receives a boolean.
 */
package com.selvevik.sms.messages.text.messaging.chat.adinit;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
   public final Function1 callback;

   public MobileAdsInitListener(Function1 callback) {
      this.callback = callback;
   }

   public final void onInitializationComplete(InitializationStatus initializationStatus) {
      Function1 callback = this.callback;
      // With no callback the completion is ignored; otherwise an empty adapter map yields false
      // and any entry yields true.
      if (callback != null) {
         Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
         // Reports true when at least one adapter status is present.
         callback.invoke(!adapterStatusMap.isEmpty());
      }

   }
}
