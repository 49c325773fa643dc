/*
 * Holds the saved state of a suspended parseCreativeRequired call: two shared references, the
 * resume point in label and the value it is resumed with.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class IntParseContinuation extends ContinuationImpl {
   public ObjectRef L$0;
   public ObjectRef L$1;
   public int label;
   public Object result;

   public IntParseContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the top bit of label while keeping its lower bits, then re-enters
      // parseCreativeRequired with a null placeholder and this object.
      this.label |= Integer.MIN_VALUE;
      return VastParsing.parseCreativeRequired(null, this);
   }
}
