package com.selvevik.sms.messages.text.messaging.chat.paging;

import com.selvevik.sms.messages.text.messaging.chat.context.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;

/**
 * Single-argument suspend body that loads the page for one sort key; every run goes through
 * create, so each run gets its own frame.
 */
public final class LoadPageContinuation extends SuspendLambda implements Function1 {
   public final Pager $pager;
   public final Comparable $sortKey;

   public LoadPageContinuation(Pager pager, Comparable sortKey, Continuation continuation) {
      super(1, continuation);
      this.$pager = pager;
      this.$sortKey = sortKey;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      return new LoadPageContinuation(this.$pager, this.$sortKey, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      LoadPageContinuation lambda = (LoadPageContinuation)this.create((Continuation)continuation);
      lambda.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before any load step starts.
      ResultKt.rethrowFailure(result);
      Pager pager = this.$pager;
      // Order matters: beginLoad, then loadFor, then the callback, then completeLoad, so the
      // callback sees the value before the pager marks the load complete.
      Pager.beginLoad(pager);
      Object value = Pager.loadFor(pager, this.$sortKey);
      pager.getLoadCallback().onLoaded(value);
      Pager.completeLoad(pager, value);
      return Unit.INSTANCE;
   }
}
