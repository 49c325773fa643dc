package com.selvevik.sms.messages.text.messaging.chat.scheduled;

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Runs a TaskDispatcher as a coroutine body. The 2 passed to super is the arity of invoke(scope,
 * continuation).
 */
public final class ScheduleBlockCoroutine extends SuspendLambda implements Function2 {
   public final TaskDispatcher $block;

   public ScheduleBlockCoroutine(TaskDispatcher block, Continuation2 completion) {
      super(2, completion);
      this.$block = block;
   }

   @Override
   @NotNull
   public final Continuation2 create(@Nullable Object value, @NotNull Continuation2 completion) {
      // The value is ignored. Each launch gets a fresh instance that shares the same block.
      return new ScheduleBlockCoroutine(this.$block, completion);
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull Object p1, @Nullable Object p2) {
      return ((ScheduleBlockCoroutine)this.create((CoroutineScope)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, so the block never runs after a failure.
      ResultKt.throwOnFailure(result);
      // There is no suspension point, so the body always finishes in one step and the block runs
      // exactly once.
      this.$block.invoke();
      return Unit.INSTANCE;
   }
}
