/*
 * Keeps the state of MeasurePassDelegate.runInContext across suspensions: the step label, the
 * resumed result, and the execution context, AdLoader2 flow and two-argument block saved between
 * steps.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll;

import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.context.ExecutionContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.format.AdLoader2;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.layout.MeasurePassDelegate;

public final class ScrollContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public ExecutionContext context;
   public AdLoader2 flow;
   public Function2 block;

   public ScrollContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the frame as resumed
      this.label |= Integer.MIN_VALUE;
      // Resumption re-enters runInContext with this frame as its continuation; the other arguments
      // are passed as null.
      return MeasurePassDelegate.runInContext(null, null, this);
   }
}
