/*
 * Suspend-lambda body that hands a send request to the view model's message sender. It forwards
 * the page size, thread id, message list, address, recipient list, flags and text captured at
 * construction. create makes a copy with the same nine captured values and a new completion, and
 * invoke runs that copy's invokeSuspend directly with Unit. Nothing suspends, so the request is
 * handed off and Unit is returned within one call.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import com.selvevik.sms.messages.text.messaging.chat.support.AdCallback;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;

import java.util.List;

public final class LoadMessagesContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final String $address;
   public final kotlin.jvm.functions.Function1 $callback;
   public final int $flags;
   public final List $messages;
   public final int $pageSize;
   public final List $recipients;
   public final String $text;
   public final long $threadId;
   public final ComposeMessageViewModel $viewModel;

   public LoadMessagesContinuation(ComposeMessageViewModel viewModel, int pageSize, long threadId, List messages, String address, List recipients, int flags, String text,
           kotlin.jvm.functions.Function1 callback,
           kotlin.coroutines.Continuation $completion) {
      // Arity 2 matches the scope and continuation pair that invoke receives, and the base class
      // keeps the completion.
      super(2, $completion);
      this.$viewModel = viewModel;
      this.$pageSize = pageSize;
      this.$threadId = threadId;
      this.$messages = messages;
      this.$address = address;
      this.$recipients = recipients;
      this.$flags = flags;
      this.$text = text;
      this.$callback = callback;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value,
           kotlin.coroutines.Continuation completion) {
      return new LoadMessagesContinuation(this.$viewModel, this.$pageSize, this.$threadId, this.$messages, this.$address, this.$recipients, this.$flags, this.$text, this.$callback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LoadMessagesContinuation)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object it) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(it);
      // The literal false fills the slot between the text and the callback. The caller's Function1
      // is wrapped in an AdCallback built with the argument 3 before it is passed on. This body
      // returns as soon as sendMessage returns.
      ComposeMessageViewModel.getMessageSender(this.$viewModel).sendMessage(this.$pageSize, this.$threadId, this.$messages, this.$address, this.$recipients, this.$flags, this.$text, false, new AdCallback(3, this.$callback));
      return Unit.INSTANCE;
   }

}
