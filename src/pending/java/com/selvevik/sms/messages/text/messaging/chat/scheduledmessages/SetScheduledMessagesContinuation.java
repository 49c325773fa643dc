package com.selvevik.sms.messages.text.messaging.chat.scheduledmessages;

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.viewmodelMsg.ScheduleMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.suspend.SuspendLambda;

import java.util.List;

/**
 * Coroutine body that stores a list in the view model's updated schedule-message LiveData. create
 * builds a fresh copy with the same view model and list.
 */
public final class SetScheduledMessagesContinuation extends SuspendLambda implements Function2 {
   public final ScheduleMessagesMsgViewModel viewModel;
   public final List list;

   public SetScheduledMessagesContinuation(Continuation2 continuation, ScheduleMessagesMsgViewModel viewModel, List list) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.list = list;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new SetScheduledMessagesContinuation(completion, this.viewModel, this.list);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs the body straight away on a new instance and always returns Unit. The body has no
      // suspension point, so it finishes before returning.
      SetScheduledMessagesContinuation continuation = (SetScheduledMessagesContinuation)this.create((CoroutineScope)scope, (Continuation2)completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // LiveData.setValue must run on the main thread. LoadRecipientsContinuation launches this
      // body from the main scope.
      ScheduleMessagesMsgViewModel.getUpdatedScheduleMessageListOf(this.viewModel).setValue(this.list);
      return Unit.INSTANCE;
   }
}
