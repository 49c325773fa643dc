package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.coroutineBase.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

/**
 * Reads the draft for the current conversation id, then launches SetDraftTextCoroutine on the main
 * scope to fill the input.
 */
public final class LoadDraftCoroutine extends SuspendLambda implements Function2 {
   public final MessagesBubbleMsgActivity activity;

   public LoadDraftCoroutine(MessagesBubbleMsgActivity activity, Continuation2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return (Continuation2)(new LoadDraftCoroutine(this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadDraftCoroutine)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The repository result is passed on unchecked. Filtering of null, blank and "null" happens
      // only in SetDraftTextCoroutine.
      String draft = this.activity.getDraftRepository().getDraft(MessagesBubbleMsgActivity.getConversationId(this.activity));
      CoroutineScope mainScope = AppScopes.getMainScope();
      MessagesBubbleMsgActivity activity = this.activity;
      // This returns without waiting for the input to be filled. The activity reference is
      // captured, so the update still targets this activity.
      CoroutineLauncher.launch(mainScope, null, null, (Function2)(new SetDraftTextCoroutine((Continuation2)null, activity, draft)), 3);
      return Unit.INSTANCE;
   }
}
