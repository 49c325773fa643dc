/*
 * Coroutine body that passes a stored list to an ActionDispatcher once, on whatever scope launches
 * it. LaunchActionCoroutine launches it on the main scope with the backup list it has just read,
 * so the dispatcher runs there. create copies both fields into a new instance, and invoke runs
 * that instance's body at once, which never suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;

import java.util.List;

public final class InvokeActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ActionDispatcher action;
   public final List items;

   public InvokeActionCoroutine(ActionDispatcher action, List items, Continuation continuation) {
      super(2, continuation);
      this.action = action;
      this.items = items;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new InvokeActionCoroutine(this.action, this.items, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      InvokeActionCoroutine coroutine = (InvokeActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Reached only after throwOnFailure, so a failed resume never calls the action.
      this.action.invoke(this.items);
      return Unit.INSTANCE;
   }
}
