/*
 * Wraps a TaskDispatcher so it can be launched as a coroutine body. When started, it invokes the
 * block once on whatever context the launcher chose and completes without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduled;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScheduleBlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TaskDispatcher $block;

   public ScheduleBlockCoroutine(TaskDispatcher block, Continuation completion) {
      super(2, completion);
      this.$block = block;
   }

   @Override
   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
      return new ScheduleBlockCoroutine(this.$block, completion);
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull Object p1, @Nullable Object p2) {
      // Each invocation creates a new instance bound to the given continuation and runs it
      // immediately with Unit.
      return ((ScheduleBlockCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Exceptions thrown by the block propagate out of invokeSuspend and fail the coroutine.
      this.$block.invoke();
      return Unit.INSTANCE;
   }
}
