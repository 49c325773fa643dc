/*
 * Holds the saved locals of a suspended parseCompanions call (one boolean, one shared reference
 * and two lists), together with its resume point in label and the value it is resumed with.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.util.ArrayList;

public final class BooleanFlagContinuation extends ContinuationImpl {
   public boolean Z$0;
   public ObjectRef L$0;
   public ArrayList L$1;
   public ArrayList L$2;
   public int label;
   public Object result;

   public BooleanFlagContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the top bit of label and keeps its lower bits, then re-enters parseCompanions with
      // placeholder null and false arguments and this object.
      this.label |= Integer.MIN_VALUE;
      return VastParsing.parseCompanions(null, false, this);
   }
}
