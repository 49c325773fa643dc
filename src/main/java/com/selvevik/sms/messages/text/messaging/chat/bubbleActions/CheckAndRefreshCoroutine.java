/*
 * Gates the activity's call actions behind the CALL_PHONE permission. Each run builds a new
 * ContextPermissionChecker for the activity. If the permission is missing, it asks the activity to
 * request it; if it is granted, it loads the call actions. A run that requests the permission does
 * not load the call actions, so they need another run after the user grants it.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

public final class CheckAndRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MessagesBubbleMsgActivity activity;

   public CheckAndRefreshCoroutine(MessagesBubbleMsgActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new CheckAndRefreshCoroutine(this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CheckAndRefreshCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Permission is checked on every run rather than remembered, so a grant or revocation made
      // since the last run is seen.
      if (!(new ContextPermissionChecker(this.activity)).hasCallPhonePermission()) {
         MessagesBubbleMsgActivity.requestCallPhonePermission(this.activity);
      } else {
         int permissionCode = MessagesBubbleMsgActivity.CALL_PERMISSION_CODE;
         // Reached only when the permission is already held.
         this.activity.loadCallActions();
      }

      return Unit.INSTANCE;
   }
}
