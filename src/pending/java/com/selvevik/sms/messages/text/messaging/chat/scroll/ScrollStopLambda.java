/*
 * Two-argument suspend lambda that tells a ScrollableState its scroll has stopped. invoke casts
 * the first argument to CoroutineScope, makes a fresh instance through create and runs its body
 * once, returning Unit. The body rethrows a failed result before calling onScrollStopped.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ScrollStopLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ScrollableState state;

   public ScrollStopLambda(ScrollableState state, Continuation continuation) {
      super(2, continuation);
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Only the captured state is carried over, so each run reports to the same ScrollableState.
      Continuation lambda = new ScrollStopLambda(this.state, continuation);
      return lambda;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ScrollStopLambda lambda = (ScrollStopLambda)this.create((CoroutineScope)scope, (Continuation)continuation);
      lambda.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.state.onScrollStopped();
      return Unit.INSTANCE;
   }
}
