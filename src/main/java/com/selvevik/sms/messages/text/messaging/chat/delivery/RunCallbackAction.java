/*
 * Wraps a zero-argument callback as a coroutine body so it can be launched on a scope; running it
 * does nothing except invoke the callback once.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class RunCallbackAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 $callback;

   public RunCallbackAction(Function0 $callback, Continuation $completion) {
      super(2, $completion);
      this.$callback = $callback;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      // Each call to create makes a new instance sharing the same callback, so launching twice
      // calls the callback twice.
      return new RunCallbackAction(this.$callback, $completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RunCallbackAction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown here, and the callback is not run.
      ResultKt.throwOnFailure($result);
      this.$callback.invoke();
      return Unit.INSTANCE;
   }
}
