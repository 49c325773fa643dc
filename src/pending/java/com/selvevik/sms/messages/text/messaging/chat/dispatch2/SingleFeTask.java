/*
 * Runnable that passes its fe target to re.HISPj7KHQ7 when kind is 0 and to re$b.HISPj7KHQ7 for
 * any other code.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.fe;
import com.ironsource.re;
import com.ironsource.re$b;

public final class SingleFeTask implements Runnable {
   public final fe target;
   public final int kind;

   public SingleFeTask(final fe target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            re.HISPj7KHQ7(this.target);
            return;
         default:
            re$b.HISPj7KHQ7(this.target);
      }
   }
}
