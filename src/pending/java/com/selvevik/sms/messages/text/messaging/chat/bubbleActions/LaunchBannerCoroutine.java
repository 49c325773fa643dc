package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.coroutineBase.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

/**
 * Loads the conversation, then passes it to BlockedBannerCoroutine on the main scope. The load is
 * kept apart from the view update.
 */
public final class LaunchBannerCoroutine extends SuspendLambda implements Function2 {
   public final MessagesBubbleMsgActivity activity;

   public LaunchBannerCoroutine(MessagesBubbleMsgActivity activity, Continuation2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return (Continuation2)(new LaunchBannerCoroutine(this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LaunchBannerCoroutine)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The load runs in whatever context launched this coroutine. Only the banner update is moved
      // to the main scope.
      Conversation conversation = this.activity.getPresenter().loadConversation(MessagesBubbleMsgActivity.getConversationId(this.activity));
      CoroutineScope mainScope = AppScopes.getMainScope();
      MessagesBubbleMsgActivity activity = this.activity;
      // The conversation may be null; BlockedBannerCoroutine then hides the banner. This returns
      // right after launching and does not wait for the banner update.
      CoroutineLauncher.launch(mainScope, null, null, (Function2)(new BlockedBannerCoroutine(conversation, activity, (Continuation2)null)), 3);
      return Unit.INSTANCE;
   }
}
