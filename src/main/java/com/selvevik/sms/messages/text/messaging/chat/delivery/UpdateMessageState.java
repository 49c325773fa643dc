/*
 * Applies a state change for one message id in a coroutine. It writes the pinned flag to the
 * conversation repository, posts a MessageEvent and a NewMessageEvent on the default EventBus,
 * then cancels that id's notification and refreshes widgets through the NotificationHelper. The
 * steps run in that order without suspending, so a throw in any step skips those after it while
 * the repository stays updated.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.MessageEvent;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateMessageState extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ActionDependencies $sendManager;
   public final long $messageId;
   public final Message $message;

   public UpdateMessageState(ActionDependencies sendManager, long messageId, Message message, Continuation completion) {
      super(2, completion);
      this.$sendManager = sendManager;
      this.$messageId = messageId;
      this.$message = message;
   }

   @Override
   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
      return new UpdateMessageState(this.$sendManager, this.$messageId, this.$message, completion);
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull Object p1, @Nullable Object p2) {
      return ((UpdateMessageState)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Pinned is true only when a message is present and unread; a null message or a read one
      // writes false.
      ActionDependencies.getConvRepo(this.$sendManager).setPinned(this.$messageId, this.$message != null && !this.$message.getRead());
      // The message may be null here and is posted as it is.
      EventBus.getDefault().post(new MessageEvent(this.$messageId, this.$message));
      EventBus.getDefault().post(new NewMessageEvent(this.$messageId, true));
      ((NotificationHelper) ActionDependencies.getNotificationManager(this.$sendManager)).cancelNotification(this.$messageId);
      ((NotificationHelper) ActionDependencies.getNotificationManager(this.$sendManager)).updateWidgets(ActionDependencies.getContext(this.$sendManager));
      return Unit.INSTANCE;
   }
}
