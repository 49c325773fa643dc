/*
 * A context element that gives scroll motion a fixed duration scale factor of 1.0. It joins an
 * execution context the way a coroutine context element does: plus, minusKey and get hand off to
 * shared helpers, while fold applies the operation to this element once.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll;

import com.selvevik.sms.messages.text.messaging.chat.context.ContextKey;
import com.selvevik.sms.messages.text.messaging.chat.context.CoroutineContextElement;
import com.selvevik.sms.messages.text.messaging.chat.context.ExecutionContext;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.loader.AdLoader3;
import com.selvevik.sms.messages.text.messaging.chat.policy.PolicyConfig;
import com.selvevik.sms.messages.text.messaging.chat.tracker.AdLoadTracker;

public final class ScrollMotionScale implements PolicyConfig {
   @Override
   public final ExecutionContext plus(ExecutionContext context) {
      return AdLoader3.plusContext(this, context);
   }

   @Override
   public final ExecutionContext minusKey(ContextKey key) {
      return AdLoadTracker.minusElementKey(this, key);
   }

   @Override
   public final CoroutineContextElement get(ContextKey key) {
      return AdLoadTracker.getElement(this, key);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // As a single element, folding is one step: for an initial value a, the result is
      // operation(a, this).
      return operation.invoke(initial, this);
   }

   @Override
   public final float getScaleFactor() {
      // Constant, so every context holding this element reports the same factor.
      return 1.0F;
   }
}
