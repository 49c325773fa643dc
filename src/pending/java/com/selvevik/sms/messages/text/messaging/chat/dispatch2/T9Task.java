/*
 * Runnable that calls one of four static t9 methods on its t9 target, chosen by the kind code.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.t9;

public final class T9Task implements Runnable {
   public final t9 target;
   public final int kind;

   public T9Task(final t9 target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            t9.Wja3o2vx62(this.target);
            return;
         // Codes 0, 1 and 2 have their own cases; any other value reaches HISPj7KHQ7.
         default:
            t9.HISPj7KHQ7(this.target);
            return;
         case 2:
            t9.DxDJysLV5r(this.target);
            return;
         case 1:
            t9.BsUTWEAMAI(this.target);
      }
   }
}
