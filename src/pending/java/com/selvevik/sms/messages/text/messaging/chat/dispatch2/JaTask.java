/*
 * Runnable that passes its ja target to a static u1 method: Wja3o2vx62 for kind 0, HISPj7KHQ7 for
 * every other kind code.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.u1;

public final class JaTask implements Runnable {
   public final com.ironsource.ja target;
   public final int kind;

   public JaTask(com.ironsource.ja target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            u1.Wja3o2vx62(this.target);
            return;
         default:
            u1.HISPj7KHQ7(this.target);
      }
   }
}
