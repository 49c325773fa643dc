/*
 * Runnable that calls z.DxDJysLV5r on its z target for kind 0 and z.BsUTWEAMAI for any other kind
 * code.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.z;

public final class ZTask implements Runnable {
   public final z target;
   public final int kind;

   public ZTask(final z target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            z.DxDJysLV5r(this.target);
            return;
         default:
            z.BsUTWEAMAI(this.target);
      }
   }
}
