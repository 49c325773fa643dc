/*
 * Posts a ContentBoxEvent for one thread on the default EventBus from inside a coroutine, with the
 * second argument fixed at 2; it does no other work and never suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ContentBoxEvent;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotifyThreadUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final long $threadId;

   public NotifyThreadUpdate(long threadId, Continuation completion) {
      super(2, completion);
      this.$threadId = threadId;
   }

   @Override
   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
      return new NotifyThreadUpdate(this.$threadId, completion);
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull Object p1, @Nullable Object p2) {
      // Builds a fresh instance for the given continuation and runs its body at once with Unit as
      // the resume value.
      return ((NotifyThreadUpdate)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, so no event is posted in that case.
      ResultKt.throwOnFailure(result);
      EventBus.getDefault().post(new ContentBoxEvent(this.$threadId, 2));
      return Unit.INSTANCE;
   }
}
