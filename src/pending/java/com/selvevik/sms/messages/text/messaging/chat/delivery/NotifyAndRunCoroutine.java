package com.selvevik.sms.messages.text.messaging.chat.delivery;

import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.jobs.PendingResultFinisher;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Posts a NewMessageEvent for the thread and then runs the completion callback. It is started on
 * the main scope by MarkSentCoroutine.
 */
public final class NotifyAndRunCoroutine extends SuspendLambda implements Function2 {
   public final long $threadId;
   public final PendingResultFinisher $onComplete;

   public NotifyAndRunCoroutine(long threadId, PendingResultFinisher onComplete, Continuation2 completion) {
      super(2, completion);
      this.$threadId = threadId;
      this.$onComplete = onComplete;
   }

   @Override
   @NotNull
   public final Continuation2 create(@Nullable Object value, @NotNull Continuation2 completion) {
      // Both captured values carry over, so each run reports the same thread and finisher.
      return new NotifyAndRunCoroutine(this.$threadId, this.$onComplete, completion);
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull Object p1, @Nullable Object p2) {
      return ((NotifyAndRunCoroutine)this.create((CoroutineScope)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The event goes out before the callback, so subscribers see it first. If post throws,
      // onComplete is never invoked.
      EventBus.getDefault().post(new NewMessageEvent(this.$threadId, false));
      // Invoked once per run, after the event.
      this.$onComplete.invoke();
      return Unit.INSTANCE;
   }
}
