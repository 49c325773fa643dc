/*
 * Holds the saved state of a suspended parseImpressions call: one list, the resume point in label
 * and the value passed back on resumption.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class ListSuspendContinuation extends ContinuationImpl {
   public ArrayList L$0;
   public int label;
   public Object result;

   public ListSuspendContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the top bit of label while keeping its lower bits, then re-enters parseImpressions
      // with a null placeholder and this object.
      this.label |= Integer.MIN_VALUE;
      return VastParsing.parseImpressions(null, this);
   }
}
