package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.coroutineBase.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

/**
 * Loads the conversation for the activity's current id and stores it on the activity. It touches
 * no views.
 */
public final class ConversationLoadCoroutine extends SuspendLambda implements Function2 {
   public final MessagesBubbleMsgActivity activity;

   public ConversationLoadCoroutine(MessagesBubbleMsgActivity activity, Continuation2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return (Continuation2)(new ConversationLoadCoroutine(this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ConversationLoadCoroutine)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Whatever loadConversation returns is stored unchanged, with no check here. Readers such as
      // BlockedBannerCoroutine must handle a null value themselves.
      MessagesBubbleMsgActivity.setConversation(this.activity, this.activity.getPresenter().loadConversation(MessagesBubbleMsgActivity.getConversationId(this.activity)));
      return Unit.INSTANCE;
   }
}
