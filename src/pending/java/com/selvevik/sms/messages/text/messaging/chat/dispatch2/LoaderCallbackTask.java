/*
 * Implements l.a by forwarding owner, target and the received f.a value to a static Qb method
 * chosen by kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import android.app.Activity;

import com.ironsource.D8;
import com.ironsource.Qb;
import com.ironsource.sdk.controller.f;
import com.ironsource.sdk.controller.l;

public final class LoaderCallbackTask implements l.a {
   public final Qb owner;
   /**
    * target is cast to Activity for kind 0 and to D8 otherwise, so its type must match the kind.
    */
   public final Object target;
   public final int kind;

   public LoaderCallbackTask(final Qb owner, final Object target, final int kind) {
      this.kind = kind;
      this.owner = owner;
      this.target = target;
   }

   @Override
   public void a(final f.a data) {
      switch(this.kind) {
         case 0:
            Qb.HISPj7KHQ7(this.owner, (Activity)this.target, data);
            return;
         default:
            Qb.eyd3OXAZgV(this.owner, (D8)this.target, data);
      }
   }
}
