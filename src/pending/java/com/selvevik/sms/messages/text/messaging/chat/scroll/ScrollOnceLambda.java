/*
 * Two-argument suspend lambda that tells a ScrollableState its scroll has started. invoke casts
 * the first argument to CoroutineScope, builds a new instance through create and runs its body
 * once, returning Unit. The body rethrows a failed result before calling onScrollStarted.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ScrollOnceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ScrollableState state;

   public ScrollOnceLambda(ScrollableState state, Continuation continuation) {
      super(2, continuation);
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is not copied; only the captured state is, so every run acts on the
      // same ScrollableState.
      Continuation lambda = new ScrollOnceLambda(this.state, continuation);
      return lambda;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ScrollOnceLambda lambda = (ScrollOnceLambda)this.create((CoroutineScope)scope, (Continuation)continuation);
      lambda.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.state.onScrollStarted();
      return Unit.INSTANCE;
   }
}
