package com.selvevik.sms.messages.text.messaging.chat.backup;

import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.base.Unit;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;

import java.util.List;

/**
 * Suspend lambda that passes items to the action. LaunchActionCoroutine launches it on the main
 * scope.
 */
public final class InvokeActionCoroutine extends SuspendLambda implements Function2 {
   public final ActionDispatcher action;
   public final List items;

   public InvokeActionCoroutine(ActionDispatcher action, List items, Continuation2 continuation) {
      super(2, continuation);
      this.action = action;
      this.items = items;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      // The fresh instance shares the same list reference; the items are not copied.
      return new InvokeActionCoroutine(this.action, this.items, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      InvokeActionCoroutine coroutine = (InvokeActionCoroutine) create((CoroutineScope) scope, (Continuation2) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The action runs synchronously and this lambda never suspends. Any value the action returns
      // is discarded and Unit is returned.
      this.action.invoke(this.items);
      return Unit.INSTANCE;
   }
}
