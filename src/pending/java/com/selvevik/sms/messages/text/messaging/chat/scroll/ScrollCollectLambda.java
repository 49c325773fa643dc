package com.selvevik.sms.messages.text.messaging.chat.scroll;

import com.selvevik.sms.messages.text.messaging.chat.context.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function3;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;

/**
 * Three-argument suspend body that only rethrows a failed result; the fetcher and value arguments
 * are ignored.
 */
public final class ScrollCollectLambda extends SuspendLambda implements Function3 {
   public ScrollCollectLambda(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object invoke(Object fetcher, Object value, Object continuation) {
      // Each call builds a fresh frame with arity 3 and returns Unit without waiting on anything.
      ScrollCollectLambda lambda = new ScrollCollectLambda(3, (Continuation)continuation);
      lambda.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.rethrowFailure(result);
      return Unit.INSTANCE;
   }
}
