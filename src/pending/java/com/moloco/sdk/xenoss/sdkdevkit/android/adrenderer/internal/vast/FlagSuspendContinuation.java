/*
 * Holds the saved state of a suspended parseAdVerification call: five shared references, the
 * resume point in label and the value delivered on resumption.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FlagSuspendContinuation extends ContinuationImpl {
   public ObjectRef L$0;
   public ObjectRef L$1;
   public ObjectRef L$2;
   public ObjectRef L$3;
   public ObjectRef L$4;
   public int label;
   public Object result;

   public FlagSuspendContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the top bit of label and keeps its lower bits, then re-enters parseAdVerification
      // with null and false placeholders and this object.
      this.label |= Integer.MIN_VALUE;
      return VastParsing.parseAdVerification(null, false, this);
   }
}
