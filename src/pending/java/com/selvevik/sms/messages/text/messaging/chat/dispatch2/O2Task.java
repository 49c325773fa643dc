package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.O2;

public final class O2Task implements Runnable {
   public final O2 target;
   public final int kind;

   public O2Task(final O2 target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      // Kinds 0 and 1 have their own calls. Any other value, such as 2, runs the default one.
      switch(this.kind) {
         case 0:
            O2.Wja3o2vx62(this.target);
            return;
         default:
            O2.HISPj7KHQ7(this.target);
            return;
         case 1:
            O2.eyd3OXAZgV(this.target);
      }
   }
}
