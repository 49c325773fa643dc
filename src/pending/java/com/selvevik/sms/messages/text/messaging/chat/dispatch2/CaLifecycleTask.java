/*
 * Runnable that calls one of three static Ca methods on its Ca target, the method fixed by the
 * kind code given at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.Ca;

public final class CaLifecycleTask implements Runnable {
   public final Ca target;
   public final int kind;

   public CaLifecycleTask(final Ca target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            Ca.BsUTWEAMAI(this.target);
            return;
         case 1:
            Ca.OooO0OO(this.target);
            return;
         // Codes above 1 or below 0 call OooO0Oo.
         default:
            Ca.OooO0Oo(this.target);
      }
   }
}
