package com.selvevik.sms.messages.text.messaging.chat.scheduledmessages;

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.viewmodelMsg.ScheduleMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.suspend.SuspendLambda;

import java.util.List;

/**
 * Fills each scheduled message's recipient list from the conversation repository. It then hands
 * the same message list to SetScheduledMessagesContinuation.
 */
public final class LoadRecipientsContinuation extends SuspendLambda implements Function2 {
   public final List messages;
   public final ScheduleMessagesMsgViewModel viewModel;

   public LoadRecipientsContinuation(Continuation2 continuation, ScheduleMessagesMsgViewModel viewModel, List list) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.messages = list;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new LoadRecipientsContinuation(completion, this.viewModel, this.messages);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadRecipientsContinuation continuation = (LoadRecipientsContinuation)this.create((CoroutineScope)scope, (Continuation2)completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      // The messages are changed in place, and addAll appends. Running this twice on the same
      // messages adds their recipients twice. An empty list skips the loop and is still published.
      for (Object element : this.messages) {
         ScheduledMessage message = (ScheduledMessage)element;
         List recipientsList = ScheduleMessagesMsgViewModel.getConversationRepositoryOf(this.viewModel).getRecipientsByIds(message.getRecipientsListIds());
         message.getRecipientsList().addAll(recipientsList);
      }

      // Publish the messages, now with their recipients, from the main scope.
      CoroutineLauncher.launch(AppScopes.getMainScope(), null, null, new SetScheduledMessagesContinuation(null, this.viewModel, this.messages), 3);
      return Unit.INSTANCE;
   }
}
