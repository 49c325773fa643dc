/*
 * Refreshes the activity's message list and then sets whether the message input is enabled, using
 * the flag captured at construction. create copies that flag, so every run derived from one
 * instance applies the same value.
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

public final class RefreshViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MessagesBubbleMsgActivity activity;
   /**
    * Passed straight to setInputEnabled; true enables the input and false disables it for that
    * run.
    */
   public final boolean enabled;

   public RefreshViewCoroutine(MessagesBubbleMsgActivity activity, boolean enabled, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.enabled = enabled;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new RefreshViewCoroutine(this.activity, this.enabled, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RefreshViewCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      int permissionCode = MessagesBubbleMsgActivity.CALL_PERMISSION_CODE;
      // The list is refreshed first and the input state is changed second, in the same run with no
      // suspension between them.
      this.activity.refreshMessageList();
      this.activity.setInputEnabled(this.enabled);
      return Unit.INSTANCE;
   }
}
