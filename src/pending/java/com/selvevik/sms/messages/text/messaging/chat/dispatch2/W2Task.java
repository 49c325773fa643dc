/*
 * Runnable that calls one of five static w2 methods on its w2 target, chosen by kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.w2;

public final class W2Task implements Runnable {
   public final w2 target;
   public final int kind;

   public W2Task(final w2 target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            w2.OooO0o(this.target);
            return;
         // Codes 0 through 3 have their own cases, and case order has no effect since each
         // returns; anything else calls OooO0O0.
         default:
            w2.OooO0O0(this.target);
            return;
         case 1:
            w2.OyIbF7L6XB(this.target);
            return;
         case 3:
            w2.OooO0Oo(this.target);
            return;
         case 2:
            w2.OooO0o0(this.target);
      }
   }
}
