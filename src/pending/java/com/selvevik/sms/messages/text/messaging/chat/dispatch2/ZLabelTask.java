/*
 * Runnable that passes a z target, an int code and a String label to z.Wja3o2vx62 for kind 0 or to
 * z.eyd3OXAZgV for any other kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.z;

public final class ZLabelTask implements Runnable {
   public final z target;
   /**
    * code is only an argument passed on to z; kind alone picks the method.
    */
   public final int code;
   public final String label;
   public final int kind;

   public ZLabelTask(final z target, final int code,
                     final String label, final int kind) {
      this.kind = kind;
      this.target = target;
      this.code = code;
      this.label = label;
   }

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            z.Wja3o2vx62(this.target, this.code, this.label);
            return;
         default:
            z.eyd3OXAZgV(this.target, this.code, this.label);
      }
   }
}
