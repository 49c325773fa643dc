/*
 * Adapts a function to the androidx Observer interface: each onChanged value is passed to the
 * wrapped DispatchLambda. Equality and hash code follow the wrapped function, so two wrappers
 * around the same function count as the same observer.
 */
package com.selvevik.sms.messages.text.messaging.chat.blocklist;

import androidx.lifecycle.Observer;

import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
     private final Function1 function;

     public FunctionObserver(DispatchLambda function12) {
          this.function = function12;
     }

     @Override
     public final boolean equals(Object obj) {
          // Only another object that is both an Observer and a FunctionAdapter can be equal.
          // Anything else, including null, returns false.
          if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
               return false;
          }
          return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
     }

     @Override
     public final Function getFunctionDelegate() {
          return (Function) this.function;
     }

     @Override
     public final int hashCode() {
          return getFunctionDelegate().hashCode();
     }

     @Override
     public final void onChanged(Object obj) {
          this.function.invoke(obj);
     }
}
