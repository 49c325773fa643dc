/*
 * Runnable that pairs a je session with an fe payload and, when run, hands both to re.BsUTWEAMAI
 * for kind 0 or to se$a.Wja3o2vx62 for any other code.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.fe;
import com.ironsource.je;
import com.ironsource.re;
import com.ironsource.se$a;

public final class JeFeTask implements Runnable {
   public final je session;
   public final fe payload;
   public final int kind;

   public JeFeTask(final je session,
                   final fe payload, final int kind2) {
      this.kind = kind2;
      this.session = session;
      this.payload = payload;
   }

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            re.BsUTWEAMAI(this.session, this.payload);
            return;
         default:
            se$a.Wja3o2vx62(this.session, this.payload);
      }
   }
}
