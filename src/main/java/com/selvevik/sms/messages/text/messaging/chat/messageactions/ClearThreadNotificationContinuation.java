/*
 * Suspend-lambda body that, for one thread id, posts a ReadThreadsEvent on the default EventBus
 * and then refreshes widgets through ActivityUtils for the captured activity. invoke uses create
 * to build a fresh copy bound to the given continuation, then runs that copy's invokeSuspend at
 * once with Unit. The body has no suspension point, so it finishes within that call and returns
 * Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ReadThreadsEvent;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.ArrayList;

public final class ClearThreadNotificationContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final long $threadId;
   public final MessageBaseActivity $activity;

   public ClearThreadNotificationContinuation(long threadId, MessageBaseActivity activity,
           kotlin.coroutines.Continuation $completion) {
      super(2, $completion);
      this.$threadId = threadId;
      this.$activity = activity;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value,
           kotlin.coroutines.Continuation completion) {
      return new ClearThreadNotificationContinuation(this.$threadId, this.$activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ClearThreadNotificationContinuation)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object it) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the value passed in is a failed Result, this rethrows its exception, so neither the
      // event nor the widget update happens.
      kotlin.ResultKt.throwOnFailure(it);
      // ReadThreadsEvent is built from a list, so the single id is boxed into a one-element list;
      // for example, id 7 becomes [7]. The event is posted before the widgets refresh.
      ArrayList threadIds = kotlin.collections.CollectionsKt.arrayListOf(new Long[]{(Long)this.$threadId});
      org.greenrobot.eventbus.EventBus.getDefault().post(new ReadThreadsEvent(threadIds));
      ActivityUtils.updateWidgets(this.$activity);
      return Unit.INSTANCE;
   }

}
