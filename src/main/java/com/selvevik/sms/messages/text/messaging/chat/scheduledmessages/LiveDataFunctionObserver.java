/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by handing each onChanged value
 * straight to the wrapped function. Equality and hashing follow the wrapped function, not the
 * wrapper, so two adapters around the same function compare equal and hash alike.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduledmessages;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataFunctionObserver implements Observer, FunctionAdapter {
   private final Function1 function;

   public LiveDataFunctionObserver(DispatchLambda function) {
      this.function = function;
   }

   @Override
   public final Function getFunctionDelegate() {
      // The wrapped function must be an Function, or this cast throws.
      return (Function)this.function;
   }

   @Override
   public final boolean equals(Object other) {
      // Any other Observer that is also a FunctionAdapter qualifies, even one of a different
      // class, as long as its delegate is equal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
