package com.selvevik.sms.messages.text.messaging.chat.scroll;

import com.selvevik.sms.messages.text.messaging.chat.context.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;

/**
 * Two-argument suspend body that only calls onScrollStarted on the captured state; it always
 * returns Unit, so it never suspends.
 */
public final class ScrollOnceLambda extends SuspendLambda implements Function2 {
   public final ScrollableState state;

   public ScrollOnceLambda(ScrollableState state, Continuation continuation) {
      super(2, continuation);
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The scope value is dropped; only the captured state carries into the new frame.
      Continuation lambda = new ScrollOnceLambda(this.state, continuation);
      return lambda;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call builds a fresh frame through create, so one instance can be invoked repeatedly.
      ScrollOnceLambda lambda = (ScrollOnceLambda)this.create((CoroutineScope)scope, (Continuation)continuation);
      lambda.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.rethrowFailure(result);
      this.state.onScrollStarted();
      return Unit.INSTANCE;
   }
}
