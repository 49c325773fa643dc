/*
 * Coroutine body that fills in the recipients of each scheduled message and then publishes the
 * list. It runs straight through without suspending. For every message, it loads from the
 * conversation repository's DAO the recipients whose ids the message lists, and appends them to
 * that message's recipient list. It then launches SetScheduledMessagesContinuation on the main
 * scope with the same list object, so the published list is the one mutated here.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduledmessages;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.viewmodelMsg.ScheduleMessagesMsgViewModel;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoadRecipientsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List messages;
   public final ScheduleMessagesMsgViewModel viewModel;

   public LoadRecipientsContinuation(Continuation continuation, ScheduleMessagesMsgViewModel viewModel, List list) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.messages = list;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadRecipientsContinuation(completion, this.viewModel, this.messages);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh copy through create and runs its body at once with Unit as the resumed
      // value, so the call returns only after all recipients are loaded and the publish is
      // launched.
      LoadRecipientsContinuation continuation = (LoadRecipientsContinuation)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if this coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);

      for (Object element : this.messages) {
         ScheduledMessage message = (ScheduledMessage)element;
         List recipientsList = ((com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao) com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository.getSmsDao(ScheduleMessagesMsgViewModel.conversationRepositoryOf(this.viewModel))).getRecipientsByIds(message.getRecipientsListIds());
         // Appends rather than replaces, so recipients already in the list stay; an empty message
         // list skips the loop and still publishes.
         message.getRecipientsList().addAll(recipientsList);
      }

      // Publish the messages, now with their recipients, from the main scope.
      BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetScheduledMessagesContinuation(null, this.viewModel, this.messages));
      return Unit.INSTANCE;
   }
}
