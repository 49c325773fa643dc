package com.selvevik.sms.messages.text.messaging.chat.delivery;

import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ContentBoxEvent;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Posts a ContentBoxEvent for one thread and does nothing else.
 */
public final class NotifyThreadUpdate extends SuspendLambda implements Function2 {
   public final long $threadId;

   public NotifyThreadUpdate(long threadId, Continuation2 completion) {
      super(2, completion);
      this.$threadId = threadId;
   }

   @Override
   @NotNull
   public final Continuation2 create(@Nullable Object value, @NotNull Continuation2 completion) {
      return new NotifyThreadUpdate(this.$threadId, completion);
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull Object p1, @Nullable Object p2) {
      return ((NotifyThreadUpdate)this.create((CoroutineScope)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, so no event is posted.
      ResultKt.throwOnFailure(result);
      // The second argument is always 2. A different value needs another class or a new field.
      EventBus.getDefault().post(new ContentBoxEvent(this.$threadId, 2));
      return Unit.INSTANCE;
   }
}
