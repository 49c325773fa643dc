/*
 * Packs a MaxFullscreenAdImpl, a string and a kind into a Runnable that later passes the ad and
 * the string to one of three static MaxFullscreenAdImpl methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks2;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

// Runs one of three fullscreen ad actions with the given string, chosen by kind.
public final class FullscreenAdTask implements Runnable {
   public final int kind;
   public final MaxFullscreenAdImpl fullscreenAd;
   public final String value;

   public FullscreenAdTask(MaxFullscreenAdImpl fullscreenAd, String value, int kind) {
      this.kind = kind;
      this.fullscreenAd = fullscreenAd;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            MaxFullscreenAdImpl.Wja3o2vx62(this.fullscreenAd, this.value);
            break;
         case 1:
            MaxFullscreenAdImpl.OyIbF7L6XB(this.fullscreenAd, this.value);
            break;
         // Kinds other than 0 and 1, negative ones included, all reach SJowARcXwM.
         default:
            MaxFullscreenAdImpl.SJowARcXwM(this.fullscreenAd, this.value);
   }

   }
}
