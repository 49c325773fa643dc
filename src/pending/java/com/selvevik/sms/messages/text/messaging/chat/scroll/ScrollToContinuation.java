/*
 * Suspension frame for ScrollableState.scrollTo: it keeps the receiver, a working state, the step
 * label and the resumed result.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollToContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public ScrollableState state;
   public final ScrollableState scrollable;

   public ScrollToContinuation(ScrollableState $receiver, ContinuationImpl completion) {
      super(completion);
      this.scrollable = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // flag the frame as resumed
      this.label |= Integer.MIN_VALUE;
      // Resumption calls scrollTo on the stored receiver with this frame.
      return this.scrollable.scrollTo(this);
   }
}
