/*
 * Keeps the suspended state of StreamCopy.copyTo, so the copy can continue after it suspends: the
 * source channel, sink stream, byte count, label and last result.
 */
package com.selvevik.sms.messages.text.messaging.chat.streams;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.io.ReadChannel;
import com.selvevik.sms.messages.text.messaging.chat.streamcopy.StreamCopy;

import java.io.IOException;
import java.io.OutputStream;

public final class CopyToStreamContinuation extends ContinuationImpl {
   public long byteCount;
   public int label;
   public Object result;
   public ReadChannel source;
   public OutputStream sink;

   public CopyToStreamContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit marks a resumption, and copyTo is re-entered with null and 0 arguments, so it
      // must take its source, sink and count from this object.
      this.label |= Integer.MIN_VALUE;
      return StreamCopy.copyTo(null, null, 0L, this);
   }
}
