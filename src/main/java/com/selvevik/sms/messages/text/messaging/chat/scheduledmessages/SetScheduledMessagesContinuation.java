/*
 * Coroutine body that stores a list of scheduled messages into the view model's
 * updatedScheduleMessage holder via setValue. LoadRecipientsContinuation launches it on the main
 * scope after filling in recipients, so the value set is the list whose messages already carry
 * their recipients.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduledmessages;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.viewmodelMsg.ScheduleMessagesMsgViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class SetScheduledMessagesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ScheduleMessagesMsgViewModel viewModel;
   public final List list;

   public SetScheduledMessagesContinuation(Continuation continuation, ScheduleMessagesMsgViewModel viewModel, List list) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.list = list;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetScheduledMessagesContinuation(completion, this.viewModel, this.list);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Like create, invoke keeps the view model and list captured at construction; the scope
      // argument is only cast, and the body runs immediately.
      SetScheduledMessagesContinuation continuation = (SetScheduledMessagesContinuation)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before any value is set.
      ResultKt.throwOnFailure(result);
      ScheduleMessagesMsgViewModel.updatedScheduleMessageOf(this.viewModel).setValue(this.list);
      return Unit.INSTANCE;
   }
}
