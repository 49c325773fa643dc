/*
 * Runs the tail of a delivery update on the scope it is launched in; MarkSentCoroutine starts it
 * on the main scope after the provider row is written. It posts a NewMessageEvent for the thread
 * and then calls the completion callback, all in one step without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.jobs.PendingResultFinisher;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotifyAndRunCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final long $threadId;
   public final PendingResultFinisher $onComplete;

   public NotifyAndRunCoroutine(long threadId, PendingResultFinisher onComplete, Continuation completion) {
      super(2, completion);
      this.$threadId = threadId;
      this.$onComplete = onComplete;
   }

   @Override
   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
      // Copies the captured thread id and callback into a new instance bound to the given
      // continuation.
      return new NotifyAndRunCoroutine(this.$threadId, this.$onComplete, completion);
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull Object p1, @Nullable Object p2) {
      return ((NotifyAndRunCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The event goes out before onComplete runs, so if posting throws, the callback is never
      // invoked.
      EventBus.getDefault().post(new NewMessageEvent(this.$threadId, false));
      this.$onComplete.invoke();
      return Unit.INSTANCE;
   }
}
