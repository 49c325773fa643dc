/*
 * Holds the many saved locals of a suspended parseMediaFile call (seven shared references and
 * three lists), along with the resume point in label and the value it is resumed with.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.util.ArrayList;

public final class MultiListContinuation extends ContinuationImpl {
   public ObjectRef L$0;
   public ObjectRef L$1;
   public ObjectRef L$2;
   public ObjectRef L$3;
   public ObjectRef L$4;
   public ObjectRef L$5;
   public ArrayList L$6;
   public ArrayList L$7;
   public ObjectRef L$8;
   public ArrayList L$9;
   public int label;
   public Object result;

   public MultiListContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the top bit of label and leaves the lower bits holding the resume point, then
      // re-enters parseMediaFile with a null placeholder and this object as continuation.
      this.label |= Integer.MIN_VALUE;
      return VastParsing.parseMediaFile(null, this);
   }
}
