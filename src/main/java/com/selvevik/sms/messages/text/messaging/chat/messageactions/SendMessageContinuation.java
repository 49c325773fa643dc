/*
 * Suspend-lambda body that sends one message for one thread through the view model, then stores
 * that message in the message repository under the same id. It wraps the thread id and the Message
 * in one-element lists and wraps the Function0 callback in a CallbackWrapper. It then calls
 * sendMessageToRecipients, followed by updateMessage. invoke runs a fresh copy made by create
 * straight away, and the body has no suspension point, so both calls happen within that one
 * invocation.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.adapter.CallbackWrapper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;

import java.util.ArrayList;

public final class SendMessageContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final kotlin.jvm.functions.Function0 $callback;
   public final Message $message;
   public final long $messageId;
   public final long $threadId;
   public final ComposeMessageViewModel $viewModel;

   public SendMessageContinuation(ComposeMessageViewModel viewModel, long threadId, long messageId, Message message,
           kotlin.jvm.functions.Function0 callback,
           kotlin.coroutines.Continuation $completion) {
      super(2, $completion);
      this.$viewModel = viewModel;
      this.$threadId = threadId;
      this.$messageId = messageId;
      this.$message = message;
      this.$callback = callback;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value,
           kotlin.coroutines.Continuation completion) {
      return new SendMessageContinuation(this.$viewModel, this.$threadId, this.$messageId, this.$message, this.$callback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SendMessageContinuation)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object it) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(it);
      // sendMessageToRecipients takes lists of thread ids and messages, so each single value is
      // put in its own list; for example, thread id 42 becomes [42].
      ArrayList threadIds = kotlin.collections.CollectionsKt.arrayListOf(new Long[]{(Long)this.$threadId});
      ArrayList parts = kotlin.collections.CollectionsKt.arrayListOf(new Message[]{this.$message});
      // The send call receives this wrapper, built with the argument 1, rather than the raw
      // Function0.
      CallbackWrapper callback = new CallbackWrapper(this.$callback, 1);
      ComposeMessageViewModel viewModel = this.$viewModel;
      viewModel.sendMessageToRecipients(threadIds, this.$messageId, parts, callback);
      // This runs only after sendMessageToRecipients returns, using the same messageId and Message
      // that were sent.
      ComposeMessageViewModel.getMessageRepository(this.$viewModel).updateMessage(this.$messageId, this.$message);
      return Unit.INSTANCE;
   }

}
