/*
 * Holds the saved state of a suspended parseTagPair call: two shared references, the resume point
 * in label and the value delivered when it resumes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TagPairContinuation extends ContinuationImpl {
   public ObjectRef L$0;
   public ObjectRef L$1;
   public int label;
   public Object result;

   public TagPairContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the top bit of label while keeping its lower bits, then re-enters parseTagPair with a
      // null placeholder and this object.
      this.label |= Integer.MIN_VALUE;
      return VastParsing.parseTagPair(null, this);
   }
}
