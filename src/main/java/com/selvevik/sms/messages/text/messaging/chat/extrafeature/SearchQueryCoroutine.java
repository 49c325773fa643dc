/*
 * Coroutine body that asks the fragment to load weather for a place query and a category, and
 * skips the load when the query is empty. create passes the captured query, fragment and category
 * into a new instance for each launch. invoke runs that instance's invokeSuspend once, with no
 * suspension.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SearchQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String category;
   public final ExtraFeatureFragment fragment;
   public final String query;

   public SearchQueryCoroutine(String query, ExtraFeatureFragment fragment, String category, Continuation continuation) {
      super(2, continuation);
      this.query = query;
      this.fragment = fragment;
      this.category = category;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SearchQueryCoroutine(this.query, this.fragment, this.category, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SearchQueryCoroutine coroutine = (SearchQueryCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      coroutine.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Any failure delivered on resume is rethrown before the weather load.
      ResultKt.throwOnFailure(result);
      // query must be non-null because its length is read directly; an empty query returns without
      // calling the fragment.
      if (this.query.length() > 0) {
         int defaultValue = ExtraFeatureFragment.DEFAULT_VALUE;
         this.fragment.loadWeather(this.query, this.category);
      }

      return Unit.INSTANCE;
   }
}
