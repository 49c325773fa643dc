package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.view.View;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;

/**
 * The actions of the R8 group ExtraFeatureActionHandler that nothing creates: ExtraFeatureFragment
 * writes its news-state observer and its backup, schedule and location-footer clicks as inline
 * lambdas and holds no members under the names these call. Stays out of the build (README,
 * "Classes that stay out"); ExtraFeatureActionHandler keeps the actions the fragment creates.
 */
public final class ExtraFeatureActionHandlerLibraryCases implements Function1 {
   public final int action;
   public final ExtraFeatureFragment fragment;

   public ExtraFeatureActionHandlerLibraryCases(ExtraFeatureFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.action) {
         case 0:
            ExtraFeatureFragment.handleNewsState(this.fragment, (NewsState) value);
            break;
         case 6:
            ExtraFeatureFragment.onBackupRestoreClick(this.fragment, (View) value);
            break;
         case 7:
            ExtraFeatureFragment.onScheduleClick(this.fragment, (View) value);
            break;
         // Every action number above 8 lands here and requests the fine location permission.
         default:
            ExtraFeatureFragment.requestFineLocationPermission(this.fragment, (View) value);
      }

      return Unit.INSTANCE;
   }
}
