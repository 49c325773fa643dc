/*
 * Runnable that captures an Android Context, an le config and a je session, then passes all three
 * to one of two static se methods chosen by the kind code.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import android.content.Context;

import com.ironsource.je;
import com.ironsource.le;
import com.ironsource.se;

public final class ContextConfigTask implements Runnable {
   public final android.content.Context context;
   public final je session;
   public final le config;
   public final int kind;

   /**
    * Arguments arrive as context, config, session, kind and are passed to se in that same order.
    */
   public ContextConfigTask(final Context context,
                            final le config, final je session, final int kind2) {
      this.kind = kind2;
      this.context = context;
      this.config = config;
      this.session = session;
   }

   @Override
   public void run() {
      switch(this.kind) {
         case 0:
            se.HISPj7KHQ7(this.context, this.config, this.session);
            return;
         default:
            se.eyd3OXAZgV(this.context, this.config, this.session);
      }
   }
}
