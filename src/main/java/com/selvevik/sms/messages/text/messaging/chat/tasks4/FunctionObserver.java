/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, calling the function with each
 * changed value. equals and hashCode both depend only on the wrapped function, so two adapters
 * around the same function compare equal and hash alike.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks4;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, FunctionAdapter {
   private final Function1 function;

   public FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Any Observer that is also a FunctionAdapter qualifies, not just this class, so wrappers of
      // other types can compare equal.
      if(other instanceof Observer && other instanceof FunctionAdapter) {
         equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final Function getFunctionDelegate() {
      return (Function)this.function;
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
