/*
 * Supplies a zero-argument function whose invoke always returns Boolean.FALSE.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda implements Function0 {
   /**
    * Shared instance with arity 0, matching Function0; ScrollDefaults builds a modifier-local key
    * from it.
    */
   public static final FalseProvider alwaysFalse = new FalseProvider(0);

   public FalseProvider(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Boolean.FALSE;
   }
}
