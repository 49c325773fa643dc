/*
 * Keeps the state of ScrollFlingHelper.fling across suspensions: the step label, the resumed
 * result and the TimerSettings and DisplayFlags values held between steps.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.format.DisplayFlags;
import com.selvevik.sms.messages.text.messaging.chat.format.TimerSettings;

public final class FlingContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public TimerSettings mutex;
   public DisplayFlags block;

   public FlingContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the frame as resumed
      this.label |= Integer.MIN_VALUE;
      // Resumption re-enters fling with this frame as its continuation; the other arguments are
      // passed as null.
      return ScrollFlingHelper.fling(null, null, this);
   }
}
