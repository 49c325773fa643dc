/*
 * invoke builds a fresh lambda for each call through create, which stores the flag, then runs
 * invokeSuspend at once. The body has no suspension point, so each call finishes the flow update
 * before it returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Pushes each received display state into the controller's isAdDisplayingFlow.
public final class DecToggleContinuation extends SuspendLambda implements Function2 {
   public boolean isAdDisplaying;
   public final AdRendererController controller;

   public DecToggleContinuation(AdRendererController controller, Continuation completion) {
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      DecToggleContinuation continuation = new DecToggleContinuation(this.controller, completion);
      // The argument must be a Boolean: the cast and the unboxing throw on any other type, null
      // included.
      continuation.isAdDisplaying = (Boolean) value;
      return continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Boolean isAdDisplaying = (Boolean) value;
      DecToggleContinuation continuation = (DecToggleContinuation) this.create(isAdDisplaying, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the resume result carries a failure, it is rethrown before the flag is written.
      kotlin.ResultKt.throwOnFailure(result);
      boolean displaying = this.isAdDisplaying;
      AdRendererController controller = this.controller;
      Boolean boxedDisplaying = displaying;
      MutableStateFlow flow = controller.isAdDisplayingFlow;
      // MutableStateFlow ignores a value equal to the one it already holds, so collectors see only
      // real changes of the flag.
      flow.setValue(boxedDisplaying);
      return Unit.INSTANCE;
   }
}
