/*
 * Looks up the conversation for the activity's current id, then hands it to
 * BlockedBannerCoroutine, launched on the application's main scope, so the banner views are
 * changed there. The repository read runs in whatever context this coroutine was launched in. The
 * banner coroutine is launched but not awaited, so this returns Unit as soon as the launch is
 * scheduled.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MessagesBubbleMsgActivity activity;

   public LaunchBannerCoroutine(MessagesBubbleMsgActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new LaunchBannerCoroutine(this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LaunchBannerCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // No null check here; BlockedBannerCoroutine treats a null conversation as not blocked and
      // hides the banner.
      Conversation conversation = this.activity.getMessageRepository().getConversation(MessagesBubbleMsgActivity.getConversationId(this.activity));
      CoroutineScope mainScope = AppScopes.getMainScope();
      MessagesBubbleMsgActivity activity = this.activity;
      // The null completion makes the instance a template; launch binds a copy to its own job
      // through create. EmptyCoroutineContext adds nothing to the main scope's context, and
      // DEFAULT schedules the block right away.
      BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2)(new BlockedBannerCoroutine(conversation, activity, (Continuation)null)));
      return Unit.INSTANCE;
   }
}
