package com.selvevik.sms.messages.text.messaging.chat.delivery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.jobs.PendingResultFinisher;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Marks one message delivered (SmsDeliveredReceiver's report) in the repository and in its provider
 * row, then hands the event post and the completion callback to the main scope.
 */
public final class MarkSentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ActionContext $sender;
   public final long $messageId;
   public final Uri $uri;
   public final long $threadId;
   public final PendingResultFinisher $onDone;

   public MarkSentCoroutine(ActionContext sender, long messageId, Uri uri, long threadId, PendingResultFinisher onDone, Continuation completion) {
      super(2, completion);
      this.$sender = sender;
      this.$messageId = messageId;
      this.$uri = uri;
      this.$threadId = threadId;
      this.$onDone = onDone;
   }

   @Override
   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
      return new MarkSentCoroutine(this.$sender, this.$messageId, this.$uri, this.$threadId, this.$onDone, completion);
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull Object p1, @Nullable Object p2) {
      return ((MarkSentCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The repository is updated first. If the uri check or provider update below throws, the
      // repository already reports the message as delivered and onDone is never run.
      ActionContext.getMessagesRepository(this.$sender).markConversationRead(this.$messageId);
      ContentValues values = new ContentValues();
      // The row gets status 0, a sent time in epoch milliseconds, and is flagged as read.
      values.put("status", 0);
      values.put("date_sent", System.currentTimeMillis());
      values.put("read", true);
      ContentResolver contentResolver = ActionContext.getContext(this.$sender).getContentResolver();
      Uri uri = this.$uri;
      // A null uri throws here, after the repository change.
      Intrinsics.checkNotNull(uri);
      // With no selection, only the row named by the uri is affected.
      contentResolver.update(uri, values, (String)null, (String[])null);
      // Notify listeners and finish the task on the main scope
      CoroutineScope scope = AppScopes.getMainScope();
      // launch returns without waiting, so this body completes before the event is posted and
      // before onDone runs on the main scope.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyAndRunCoroutine(this.$threadId, this.$onDone, null));
      return Unit.INSTANCE;
   }
}
