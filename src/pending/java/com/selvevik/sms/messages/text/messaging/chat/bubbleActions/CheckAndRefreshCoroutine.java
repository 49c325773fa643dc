package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.coroutineBase.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

/**
 * Requests CALL_PHONE permission if it is missing, otherwise loads the call actions. A run that
 * makes the request never loads the actions, so loading after a grant must be triggered elsewhere.
 */
public final class CheckAndRefreshCoroutine extends SuspendLambda implements Function2 {
   public final MessagesBubbleMsgActivity activity;

   public CheckAndRefreshCoroutine(MessagesBubbleMsgActivity activity, Continuation2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return (Continuation2)(new CheckAndRefreshCoroutine(this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CheckAndRefreshCoroutine)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A new checker runs on every call, so a permission revoked in system settings is seen the
      // next time.
      if (!(new ContextPermissionChecker(this.activity)).hasCallPhonePermission()) {
         MessagesBubbleMsgActivity.requestCallPhonePermission(this.activity);
      } else {
         int permissionCode = MessagesBubbleMsgActivity.CALL_PERMISSION_CODE;
         this.activity.loadCallActions();
      }

      return Unit.INSTANCE;
   }
}
