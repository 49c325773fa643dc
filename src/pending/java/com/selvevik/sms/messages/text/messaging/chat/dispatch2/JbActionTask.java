/*
 * Runnable holding a jb source that, when run, calls jb.Wja3o2vx62 for kind 0 or jb.cWbN6pumKk for
 * any other code, passing the source.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

public final class JbActionTask implements Runnable {
   public final com.ironsource.jb source;
   public final int kind;

   public JbActionTask(com.ironsource.jb source, final int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            com.ironsource.jb.Wja3o2vx62(this.source);
            return;
         default:
            com.ironsource.jb.cWbN6pumKk(this.source);
      }
   }
}
