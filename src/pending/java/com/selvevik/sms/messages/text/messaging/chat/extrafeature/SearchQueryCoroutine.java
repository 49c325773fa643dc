package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutineimpl.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;

/**
 * Coroutine that loads weather for a place query and category. It has no suspension points, so it
 * completes in a single invokeSuspend call.
 */
public final class SearchQueryCoroutine extends SuspendLambda implements Function2 {
   public final String category;
   public final ExtraFeatureFragment fragment;
   public final String query;

   public SearchQueryCoroutine(String query, ExtraFeatureFragment fragment, String category, Continuation2 continuation) {
      super(2, continuation);
      this.query = query;
      this.fragment = fragment;
      this.category = category;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      // All captured fields must be passed to the new instance, or the launched copy loses them.
      return new SearchQueryCoroutine(this.query, this.fragment, this.category, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SearchQueryCoroutine coroutine = (SearchQueryCoroutine) this.create((CoroutineScope) scope, (Continuation2) continuation);
      // The result of invokeSuspend is discarded; invoke always reports Unit.
      coroutine.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // An empty query skips loading entirely. The query must not be null, or this throws
      // NullPointerException.
      if (this.query.length() > 0) {
         int defaultValue = ExtraFeatureFragment.DEFAULT_VALUE;
         this.fragment.loadWeather(this.query, this.category);
      }

      return Unit.INSTANCE;
   }
}
