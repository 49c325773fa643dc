/*
 * Runnable that passes a z target and a Map to z.cWbN6pumKk for kind 0 or z.R7N8DF4OVS otherwise.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.z;

import java.util.Map;

public final class ZMapTask implements Runnable {
   public final z target;
   public final Map params;
   public final int kind;

   public ZMapTask(final z target,
                   final Map params, final int kind) {
      this.kind = kind;
      this.target = target;
      this.params = params;
   }

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            z.cWbN6pumKk(this.target, this.params);
            return;
         // Case 1 is listed but shares the default branch, so it behaves like any other non-zero
         // code.
         case 1:
         default:
            z.R7N8DF4OVS(this.target, this.params);
      }
   }
}
