/*
 * Static scroll defaults: a no-op scroll scope, a modifier-local key built from a supplier that
 * returns false, and a motion duration scale of 1.0. Only the key is exposed through a getter.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll;

import com.selvevik.sms.messages.text.messaging.chat.modifier.ModifierLocalKey;
import com.selvevik.sms.messages.text.messaging.chat.policy.PolicyConfig;
import com.selvevik.sms.messages.text.messaging.chat.scope.NoOpScope;
import org.jetbrains.annotations.NotNull;

public abstract class ScrollDefaults {
   private static final float DefaultScrollMotionDurationScaleFactor = 1.0F;
   @NotNull
   private static final ScrollScope NoOpScrollScope = new NoOpScope(1);
   @NotNull
   private static final ModifierLocalKey ModifierLocalScrollableContainer = new ModifierLocalKey(FalseProvider.alwaysFalse);
   @NotNull
   private static final PolicyConfig DefaultScrollMotionDurationScale = (PolicyConfig)(new ScrollMotionScale());

   @NotNull
   public static final ModifierLocalKey getModifierLocalScrollableContainer() {
      return ModifierLocalScrollableContainer;
   }
}
