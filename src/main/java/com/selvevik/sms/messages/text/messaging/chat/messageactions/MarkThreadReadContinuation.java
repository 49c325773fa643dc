package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;

/**
 * Marks one thread read through the view model's repository. Each run uses its own instance built
 * by create.
 */
public final class MarkThreadReadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final long $threadId;
   public final ComposeMessageViewModel $viewModel;

   public MarkThreadReadContinuation(ComposeMessageViewModel viewModel, long threadId,
           kotlin.coroutines.Continuation $completion) {
      super(2, $completion);
      this.$viewModel = viewModel;
      this.$threadId = threadId;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value,
           kotlin.coroutines.Continuation completion) {
      // The value argument is ignored; only the view model, thread id and new completion go into
      // the copy.
      return new MarkThreadReadContinuation(this.$viewModel, this.$threadId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Throws ClassCastException if scope is not an CoroutineScope. The body then runs at once on the
      // fresh copy.
      return ((MarkThreadReadContinuation)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object it) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(it);
      // markConversationRead completes inside this call, and the method then returns the same result object
      // every time, with no suspension point.
      ComposeMessageViewModel.getRepository(this.$viewModel).markConversationRead(this.$threadId);
      return Unit.INSTANCE;
   }
}
