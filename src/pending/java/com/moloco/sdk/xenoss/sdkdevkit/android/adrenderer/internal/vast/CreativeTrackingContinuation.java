/*
 * Holds the saved state of a suspended parseCreativeTracking call: three shared references, the
 * resume point in label and the value delivered on resumption.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CreativeTrackingContinuation extends ContinuationImpl {
   public ObjectRef L$0;
   public ObjectRef L$1;
   public ObjectRef L$2;
   public int label;
   public Object result;

   public CreativeTrackingContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the top bit of label and keeps the stored resume point, then re-enters
      // parseCreativeTracking with a null placeholder and this object.
      this.label |= Integer.MIN_VALUE;
      return VastParsing.parseCreativeTracking(null, this);
   }
}
