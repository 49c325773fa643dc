package com.selvevik.sms.messages.text.messaging.chat.blocklist;

import androidx.lifecycle.Observer;

import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OyIbF7L6XB;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

/**
 * LiveData observer that forwards each value to one function. Its identity follows that function.
 */
public final class FunctionObserver implements Observer, OyIbF7L6XB {
     private final Function1 function;

     public FunctionObserver(DispatchLambda function12) {
          this.function = function12;
     }

     /**
      * Two observers are equal when their function delegates are equal, so a second wrapper around
      * the same function matches the first.
      */
     @Override
     public final boolean equals(Object obj) {
          if (!(obj instanceof Observer) || !(obj instanceof OyIbF7L6XB)) {
               return false;
          }
          return Intrinsics.areEqual(getFunctionDelegate(), ((OyIbF7L6XB) obj).getFunctionDelegate());
     }

     @Override
     public final Function getFunctionDelegate() {
          return (Function) this.function;
     }

     /**
      * Hashes the delegate so hashCode stays consistent with equals.
      */
     @Override
     public final int hashCode() {
          return getFunctionDelegate().hashCode();
     }

     @Override
     public final void onChanged(Object obj) {
          this.function.invoke(obj);
     }
}
