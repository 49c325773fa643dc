/*
 * Holds the saved locals of a suspended parseWrapperNode call (three shared references and three
 * lists), plus the resume point in label and the delivered value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.util.ArrayList;

public final class ListParseContinuation extends ContinuationImpl {
   public ObjectRef L$0;
   public ObjectRef L$1;
   public ObjectRef L$2;
   public ArrayList L$3;
   public ArrayList L$4;
   public ArrayList L$5;
   public int label;
   public Object result;

   public ListParseContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the top bit of label and keeps the stored resume point, then re-enters
      // parseWrapperNode with a null placeholder and this object as its continuation.
      this.label |= Integer.MIN_VALUE;
      return VastParsing.parseWrapperNode(null, this);
   }
}
