/*
 * Runnable that calls Ia.HISPj7KHQ7 on its Ia target when the kind code is 0 and Ia.Wja3o2vx62 for
 * any other code.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.Ia;

public final class IaTask implements Runnable {
   public final Ia target;
   public final int kind;

   public IaTask(final Ia target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      int kind = this.kind;
      if (kind == 0) {
         Ia.HISPj7KHQ7(this.target);
      } else {
         Ia.Wja3o2vx62(this.target);
      }
   }
}
