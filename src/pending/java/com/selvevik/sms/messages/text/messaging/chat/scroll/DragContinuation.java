/*
 * Keeps the state of MeasurePassDelegate.awaitFirstMatch between resumptions: the delivered
 * result, the step label and a saved TimerSettings value.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.format.TimerSettings;
import com.selvevik.sms.messages.text.messaging.chat.layout.MeasurePassDelegate;

public final class DragContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public TimerSettings mutex;

   public DragContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the frame as resumed
      this.label |= Integer.MIN_VALUE;
      // Re-enters awaitFirstMatch with this frame as its continuation so it can resume from the
      // stored label and result.
      return MeasurePassDelegate.awaitFirstMatch(null, this);
   }
}
