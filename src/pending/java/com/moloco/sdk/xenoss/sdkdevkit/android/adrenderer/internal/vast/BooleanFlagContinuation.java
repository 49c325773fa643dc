package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.jvm.ObjectRef;
import java.util.ArrayList;

public final class BooleanFlagContinuation extends ContinuationImpl {
   public boolean Z$0;
   public ObjectRef L$0;
   public ArrayList L$1;
   public ArrayList L$2;
   public int label;
   public Object result;

   public BooleanFlagContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Setting the sign bit of label flags a resumed call, and the low bits keep the resume
      // point. parseCompanions then proceeds with this continuation.
      this.label |= Integer.MIN_VALUE;
      return VastParsing.parseCompanions(null, false, this);
   }
}
