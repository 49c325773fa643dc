/*
 * Runnable that passes a de event and a je session to one of three static methods chosen by kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.de;
import com.ironsource.je;
import com.ironsource.re;
import com.ironsource.se;
import com.ironsource.se$a;

public final class SessionEventTask implements Runnable {
   public final de event;
   public final je session;
   public final int kind;

   @java.lang.Override
   public void run() {
      switch (this.kind) {
         case 1:
            se.DxDJysLV5r(this.event, this.session);
            return;
         default:
            se$a.HISPj7KHQ7(this.event, this.session);
            return;
         // Case 0 is empty, so it leaves the switch and reaches re.R7N8DF4OVS below; the 2 set by
         // the two-argument constructor goes to the default branch.
         case 0:
      }
      re.R7N8DF4OVS(this.event, this.session);
   }

   public SessionEventTask(final de event, final com.ironsource.je session) {
      this.kind = 2;
      this.event = event;
      this.session = session;
   }

   public SessionEventTask(final com.ironsource.je session,
                           final de event, final int kind2) {
      this.kind = kind2;
      this.session = session;
      this.event = event;
   }
}
