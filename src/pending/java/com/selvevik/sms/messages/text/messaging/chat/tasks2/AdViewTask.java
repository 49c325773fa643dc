/*
 * Packs a MaxAdViewImpl and a kind into a Runnable, so that one of two static MaxAdViewImpl
 * methods runs later on the stored view.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks2;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

// Runs one of two ad view actions, chosen by kind.
public final class AdViewTask implements Runnable {
   public final int kind;
   public final MaxAdViewImpl adView;

   public AdViewTask(MaxAdViewImpl adView, int kind) {
      this.kind = kind;
      this.adView = adView;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            MaxAdViewImpl.Wja3o2vx62(this.adView);
            break;
         // Any kind other than 0, negative ones included, lands here.
         default:
            MaxAdViewImpl.R7N8DF4OVS(this.adView);
      }

   }
}
