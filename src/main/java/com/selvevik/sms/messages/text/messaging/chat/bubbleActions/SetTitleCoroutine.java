/*
 * Shows the activity's display name in the chat screen's statusText and then asks the activity to
 * update its action bar. The name is read when the body runs, not when the coroutine is built. If
 * the binding is not set, UninitializedPropertyAccessException is thrown before either update, so
 * neither the status text nor the action bar changes.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatScreenBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

public final class SetTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MessagesBubbleMsgActivity activity;

   public SetTitleCoroutine(MessagesBubbleMsgActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Returns a copy bound to the new completion; the activity is the only state carried over.
      return (Continuation)(new SetTitleCoroutine(this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetTitleCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ChatScreenBinding binding = MessagesBubbleMsgActivity.getBinding(this.activity);
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         // statusText is set before updateActionBar is called; both happen in the same run with no
         // suspension between them.
         binding.statusText.setText((CharSequence)MessagesBubbleMsgActivity.getDisplayName(this.activity));
         this.activity.updateActionBar();
         return Unit.INSTANCE;
      }
   }
}
