/*
 * Shows or hides one of the extra-feature screen's two native ad containers, picked by the action
 * code given at construction. Code 0 shows the small container, 1 hides it, 2 shows the big
 * container, and any other code hides the big one. Each call reads the binding afresh from the
 * fragment, so it must run while the fragment's views exist.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.view.View;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import kotlin.jvm.functions.Function0;

public final class NativeAdVisibilityToggle implements Function0 {
   public final int action;
   public final ExtraFeatureFragment fragment;

   public NativeAdVisibilityToggle(ExtraFeatureFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0: {
            int defaultValue = ExtraFeatureFragment.DEFAULT_VALUE;
            View container = ((ExtraFeatureBinding) this.fragment.getBinding()).smallNativeContainer;
            container.setVisibility(View.VISIBLE);
            break;
         }
         case 1: {
            int defaultValue = ExtraFeatureFragment.DEFAULT_VALUE;
            View container = ((ExtraFeatureBinding) this.fragment.getBinding()).smallNativeContainer;
            // GONE rather than INVISIBLE, so the hidden container also gives up its space in the
            // layout.
            container.setVisibility(View.GONE);
            break;
         }
         case 2: {
            int defaultValue = ExtraFeatureFragment.DEFAULT_VALUE;
            View container = ((ExtraFeatureBinding) this.fragment.getBinding()).bigNativeContainer;
            container.setVisibility(View.VISIBLE);
            break;
         }
         default: {
            int defaultValue = ExtraFeatureFragment.DEFAULT_VALUE;
            View container = ((ExtraFeatureBinding) this.fragment.getBinding()).bigNativeContainer;
            container.setVisibility(View.GONE);
         }
      }

      return Unit.INSTANCE;
   }
}
