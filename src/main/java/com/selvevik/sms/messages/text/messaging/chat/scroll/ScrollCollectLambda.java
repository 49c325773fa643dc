/*
 * A three-argument suspend lambda used by scroll collection: invoke creates a fresh instance bound
 * to the given continuation, runs its body once and returns Unit. The body only rethrows a failed
 * result, so a call finishes without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ScrollCollectLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public ScrollCollectLambda(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object invoke(Object fetcher, Object value, Object continuation) {
      // A new instance per call gives each invocation its own frame; arity 3 matches the Function3
      // it implements.
      ScrollCollectLambda lambda = new ScrollCollectLambda(3, (Continuation)continuation);
      lambda.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
