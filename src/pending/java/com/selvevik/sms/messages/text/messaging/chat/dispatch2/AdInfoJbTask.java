/*
 * Runnable that carries a jb source and a LevelPlayAdInfo and, when run, hands both to one of two
 * static jb methods chosen by its kind code.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class AdInfoJbTask implements Runnable {
   public final com.ironsource.jb source;
   public final LevelPlayAdInfo adInfo;
   public final int kind;

   public AdInfoJbTask(com.ironsource.jb source,
                       LevelPlayAdInfo adInfo, final int kind) {
      this.kind = kind;
      this.source = source;
      this.adInfo = adInfo;
   }

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            com.ironsource.jb.DxDJysLV5r(this.source, this.adInfo);
            return;
         // Every code except 0, for example 1 or -1, calls HISPj7KHQ7.
         default:
            com.ironsource.jb.HISPj7KHQ7(this.source, this.adInfo);
      }
   }
}
