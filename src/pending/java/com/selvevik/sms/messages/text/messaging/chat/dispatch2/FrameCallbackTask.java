/*
 * Choreographer frame callback that either forwards the frame time to a tb owner together with a
 * Runnable, or schedules a ContextTaskRunnable on the main thread about five seconds later.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.ironsource.tb;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ContextTaskRunnable;

import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
   public final int kind;
   /**
    * owner and argument are untyped; kind 0 casts them to tb and Runnable, other codes cast
    * argument to Context, so a mismatch throws ClassCastException at frame time.
    */
   public final Object owner;
   public final Object argument;

   public FrameCallbackTask(final int kind, final Object owner, final Object argument) {
      this.kind = kind;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public void doFrame(long frameTimeNanos) {
      switch(this.kind) {
         case 0:
            tb.HISPj7KHQ7((tb)this.owner, (Runnable)this.argument, frameTimeNanos);
            return;
         default:
            final Handler createAsync = Handler.createAsync(Looper.getMainLooper());
            final Random random = new Random();
            // run the context task 5000 ms later plus up to one second of jitter
            final int extraDelay = random.nextInt(Math.max(1000, 1));
            createAsync.postDelayed(new ContextTaskRunnable((Context)this.argument, 8), extraDelay + 5000);
      }
   }
}
