/*
 * Wraps an o6 target and a kind code as a Runnable; run passes the target to one static o6 method
 * picked by the code.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.o6;

public final class ActivityActionTask implements Runnable {
   public final o6 target;
   public final int kind;

   public ActivityActionTask(final o6 target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            o6.Wja3o2vx62(this.target);
            return;
         // Codes other than 0 and 1, negative values included, reach HISPj7KHQ7.
         default:
            o6.HISPj7KHQ7(this.target);
            return;
         case 1:
            o6.eyd3OXAZgV(this.target);
            return;
      }
   }
}
