/*
 * Runnable that stores a LevelPlayAdInfo, a Ca target and a kind code, and on run passes the info
 * and target to one of five static Ca methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.Ca;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class CaTask implements Runnable {
   public final LevelPlayAdInfo adInfo;
   public final Ca target;
   public final int kind;

   public CaTask(final LevelPlayAdInfo adInfo, final Ca target, final int kind) {
      this.kind = kind;
      this.adInfo = adInfo;
      this.target = target;
   }

   @Override
   public void run() {
      // Codes 0 to 3 each pick their own method; any other value falls to Wja3o2vx62.
      switch(this.kind) {
         default:
            Ca.Wja3o2vx62(this.adInfo, this.target);
            return;
         case 1:
            Ca.eyd3OXAZgV(this.adInfo, this.target);
            return;
         case 3:
            Ca.SJowARcXwM(this.adInfo, this.target);
            return;
         case 2:
            Ca.OooO0O0(this.adInfo, this.target);
            return;
         case 0:
            Ca.DxDJysLV5r(this.adInfo, this.target);
      }
   }
}
