package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.jvm.ObjectRef;

public final class FlagSuspendContinuation extends ContinuationImpl {
   public ObjectRef L$0;
   public ObjectRef L$1;
   public ObjectRef L$2;
   public ObjectRef L$3;
   public ObjectRef L$4;
   public int label;
   public Object result;

   public FlagSuspendContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit of label marks a resumption, with the resume point kept in the low bits.
      // parseAdVerification then continues with this continuation.
      this.label |= Integer.MIN_VALUE;
      return VastParsing.parseAdVerification(null, false, this);
   }
}
