/*
 * Loads the conversation for the activity's current conversation id from the activity's message
 * repository and stores it back on the activity through setConversation. It does no view work and
 * sets no dispatcher of its own; which thread runs the lookup depends on how the caller launches
 * it.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

public final class ConversationLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MessagesBubbleMsgActivity activity;

   public ConversationLoadCoroutine(MessagesBubbleMsgActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ConversationLoadCoroutine(this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ConversationLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The id is read when the body runs, not when the coroutine was built, so the lookup uses
      // whatever id the activity holds at that moment.
      MessagesBubbleMsgActivity.setConversation(this.activity, this.activity.getMessageRepository().getConversation(MessagesBubbleMsgActivity.getConversationId(this.activity)));
      return Unit.INSTANCE;
   }
}
