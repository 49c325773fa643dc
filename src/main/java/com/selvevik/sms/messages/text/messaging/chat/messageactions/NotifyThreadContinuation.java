/*
 * Suspend-lambda body that hands one captured thread id to a caller-supplied Function1. invoke
 * copies the lambda through create with the given continuation and runs invokeSuspend at once with
 * Unit. That call boxes the id and invokes the callback synchronously before returning Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class NotifyThreadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final kotlin.jvm.functions.Function1 $callback;
   public final long $threadId;

   public NotifyThreadContinuation(kotlin.jvm.functions.Function1 callback, long threadId,
           kotlin.coroutines.Continuation $completion) {
      super(2, $completion);
      this.$callback = callback;
      this.$threadId = threadId;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value,
           kotlin.coroutines.Continuation completion) {
      return new NotifyThreadContinuation(this.$callback, this.$threadId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((NotifyThreadContinuation)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object it) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed Result passed in is rethrown here, so the callback is skipped.
      kotlin.ResultKt.throwOnFailure(it);
      // The primitive long is boxed to Long because Function1.invoke takes an Object.
      Long threadId = (Long)this.$threadId;
      this.$callback.invoke(threadId);
      return Unit.INSTANCE;
   }

}
