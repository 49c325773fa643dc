/*
 * Reads the saved draft for the activity's current conversation id from the draft repository. It
 * passes that draft to SetDraftTextCoroutine, launched on the application's main scope, which
 * writes it into the message input. The read runs in whatever context this coroutine was launched
 * in, and only the child touches the input view. The child is not awaited, so this returns as soon
 * as it is scheduled.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoadDraftCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MessagesBubbleMsgActivity activity;

   public LoadDraftCoroutine(MessagesBubbleMsgActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new LoadDraftCoroutine(this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadDraftCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The draft may be null, blank or the text "null"; SetDraftTextCoroutine filters those, so
      // nothing is checked here.
      String draft = this.activity.getDraftRepository().getDraft(MessagesBubbleMsgActivity.getConversationId(this.activity));
      CoroutineScope mainScope = AppScopes.getMainScope();
      MessagesBubbleMsgActivity activity = this.activity;
      // Argument order for this constructor is completion, activity, draft, unlike the other
      // coroutines here, which take the completion last.
      BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2)(new SetDraftTextCoroutine((Continuation)null, activity, draft)));
      return Unit.INSTANCE;
   }
}
