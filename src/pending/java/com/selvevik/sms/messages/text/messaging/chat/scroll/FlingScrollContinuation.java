/*
 * Keeps the state of ScrollFlingHelper.scrollWithFling across suspensions: the step label, the
 * resumed result, a direction flag and the saved TimerSettings and DisplayFlags values.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.format.DisplayFlags;
import com.selvevik.sms.messages.text.messaging.chat.format.TimerSettings;

public final class FlingScrollContinuation extends ContinuationImpl {
   public boolean reverse;
   public int label;
   public Object result;
   public TimerSettings scrollMutex;
   public DisplayFlags scrollLogic;

   public FlingScrollContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the frame as resumed
      this.label |= Integer.MIN_VALUE;
      // Resumption re-enters scrollWithFling with this frame as its continuation; the other
      // arguments are passed as null and false.
      return ScrollFlingHelper.scrollWithFling(null, false, null, this);
   }
}
