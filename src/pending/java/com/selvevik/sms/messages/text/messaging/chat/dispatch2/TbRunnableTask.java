/*
 * Runnable that hands a tb scheduler and a Runnable to tb.Wja3o2vx62 for kind 0 or tb.eyd3OXAZgV
 * for any other code; the Runnable is never invoked directly here.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.tb;

public final class TbRunnableTask implements Runnable {
   public final tb scheduler;
   public final Runnable action;
   public final int kind;

   public TbRunnableTask(final tb scheduler, final Runnable action, final int kind) {
      this.kind = kind;
      this.scheduler = scheduler;
      this.action = action;
   }

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            tb.Wja3o2vx62(this.scheduler, this.action);
            return;
         default:
            tb.eyd3OXAZgV(this.scheduler, this.action);
      }
   }
}
