/*
 * Function1 callback that forwards a received app list to the fragment's horizontal launcher
 * update, together with the offset, empty-state flag and animate flag fixed at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragment;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class AppListConsumer implements Function1 {
   public final boolean animate;
   public final AllAppsFragment fragment;
   public final float offset;
   public final boolean showEmptyState;

   public AppListConsumer(AllAppsFragment fragment, boolean showEmptyState, float offset, boolean animate) {
      this.fragment = fragment;
      this.showEmptyState = showEmptyState;
      this.offset = offset;
      this.animate = animate;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be an ArrayList, or the cast throws.
      AllAppsFragment.updateHorizontalLauncher(this.offset, this.fragment, (ArrayList) value, this.showEmptyState, this.animate);
      return Unit.INSTANCE;
   }
}
