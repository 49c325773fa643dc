/*
 * Suspend lambda that loads one page for a sort key on a Pager. invoke copies the captured pager
 * and key into a new instance through create and runs it once, returning Unit. The body marks the
 * load as begun, fetches the value for the key, hands it to the pager's load callback and then
 * marks the load complete.
 */
package com.selvevik.sms.messages.text.messaging.chat.paging;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class LoadPageContinuation extends SuspendLambda implements Function1<Object, Object> {
   /**
    * Captured at construction and copied into every instance create makes.
    */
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
      ResultKt.throwOnFailure(result);
      Pager pager = this.$pager;
      // The order is fixed: begin, fetch, notify the callback, then complete, so the callback and
      // completeLoad receive the same value.
      Pager.beginLoad(pager);
      Object value = Pager.loadFor(pager, this.$sortKey);
      pager.getLoadCallback().onLoaded(value);
      Pager.completeLoad(pager, value);
      return Unit.INSTANCE;
   }
}
