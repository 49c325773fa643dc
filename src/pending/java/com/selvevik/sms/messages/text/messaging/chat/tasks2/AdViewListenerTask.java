package com.selvevik.sms.messages.text.messaging.chat.tasks2;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.y2;

// Runs one of two ad view actions with the given ad, chosen by kind.
public final class AdViewListenerTask implements Runnable {
   public final int kind;
   public final MaxAdViewImpl adView;
   public final y2 ad;

   /**
    * Passes the same adView and ad to whichever action the kind selects.
    */
   public AdViewListenerTask(MaxAdViewImpl adView, y2 ad, int kind) {
      this.kind = kind;
      this.adView = adView;
      this.ad = ad;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            MaxAdViewImpl.DxDJysLV5r(this.adView, this.ad);
            break;
         // Any kind other than 0 runs this second action with the stored ad.
         default:
            MaxAdViewImpl.BsUTWEAMAI(this.adView, this.ad);
   }

   }
}
