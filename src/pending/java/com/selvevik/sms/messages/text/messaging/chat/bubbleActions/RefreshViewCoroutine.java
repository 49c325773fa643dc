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
 * Refreshes the message list, then sets whether the input accepts typing, using the flag captured
 * at construction.
 */
public final class RefreshViewCoroutine extends SuspendLambda implements Function2 {
   public final MessagesBubbleMsgActivity activity;
   public final boolean enabled;

   public RefreshViewCoroutine(MessagesBubbleMsgActivity activity, boolean enabled, Continuation2 completion) {
      super(2, completion);
      this.activity = activity;
      this.enabled = enabled;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // Every instance made here keeps the same enabled value, so a re-created coroutine applies
      // the same input state.
      return (Continuation2)(new RefreshViewCoroutine(this.activity, this.enabled, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RefreshViewCoroutine)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      int permissionCode = MessagesBubbleMsgActivity.CALL_PERMISSION_CODE;
      // The list is refreshed before the input state changes. Both are view calls and belong on
      // the UI thread.
      this.activity.refreshMessageList();
      this.activity.setInputEnabled(this.enabled);
      return Unit.INSTANCE;
   }
}
