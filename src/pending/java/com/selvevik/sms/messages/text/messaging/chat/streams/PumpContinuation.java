/*
 * Resumption state for SourceReadChannel.awaitContent, holding one saved int, a label and the last
 * result.
 */
package com.selvevik.sms.messages.text.messaging.chat.streams;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PumpContinuation extends ContinuationImpl {
   public int savedInt;
   public int label;
   public Object result;
   public final SourceReadChannel channel;

   public PumpContinuation(SourceReadChannel channel, ContinuationImpl completion) {
      super(completion);
      this.channel = channel;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit marks a resumption, and awaitContent is re-entered with 0, so it must recover
      // its progress from this object.
      this.label |= Integer.MIN_VALUE;
      return this.channel.awaitContent(0, this);
   }
}
