package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.jvm.ObjectRef;

public final class IntParseContinuation extends ContinuationImpl {
   public ObjectRef L$0;
   public ObjectRef L$1;
   public int label;
   public Object result;

   public IntParseContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      // The sign bit of label flags a resumption and the lower bits are left as the resume point.
      // parseCreativeRequired then continues with this continuation.
      return VastParsing.parseCreativeRequired(null, this);
   }
}
