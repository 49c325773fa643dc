/*
 * Suspension frame for ScrollableState.scrollOnce: it keeps the receiver, a working state, the
 * step label and the resumed result.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollOnceContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public ScrollableState currentState;
   public final ScrollableState state;

   public ScrollOnceContinuation(ScrollableState $receiver, ContinuationImpl completion) {
      super(completion);
      this.state = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // flag the frame as resumed
      this.label |= Integer.MIN_VALUE;
      // Resumption calls scrollOnce on the stored receiver with this frame.
      return this.state.scrollOnce(this);
   }
}
