/*
 * Routes the all-apps drawer's callbacks through one Function1 whose behaviour is picked by the
 * action code given at construction. The actions are closing the drawer, updating or refreshing
 * home items, filtering by a search query, starting voice search, and handling a recognized spoken
 * query. Voice search registers a second handler with code 5 as the speech callback, so the spoken
 * text comes back through this same class and lands in the default branch. invoke casts its
 * argument to the type each branch expects, so the code and the argument must match.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.binding2.AllAppsFragmentBinding;
import com.selvevik.sms.messages.text.messaging.chat.widgets.DisplayUtilsKt;
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragment;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.horizontalAppView.SearchViewActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.speech.SpeechRecognizerHelper;

import java.util.ArrayList;

public final class AllAppsActionHandler implements Function1 {
   public final int action;
   public final AllAppsFragment fragment;

   public AllAppsActionHandler(AllAppsFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // A wrong argument type fails with ClassCastException; for example, code 3 needs a String
      // and codes 1 and 2 need an ArrayList.
      switch (this.action) {
         case 0: {
            View view = (View) value;
            int defaultState = AllAppsFragment.DEFAULT_STATE;
            HomeMsgActivity activity = this.fragment.getActivity();
            if (activity != null) {
               // The fragment to slide out is looked up again from the activity rather than taken
               // from this.fragment.
               activity.slideOutFragmentDown(activity.getAllAppsFragment());
            }
            break;
         }
         case 1:
            AllAppsFragment.updateHomeItems(this.fragment, (ArrayList) value);
            break;
         case 2:
            AllAppsFragment.refreshHomeItems(this.fragment, (ArrayList) value);
            break;
         case 3:
            AllAppsFragment.applySearchQuery(this.fragment, (String) value);
            break;
         case 4: {
            View view = (View) value;
            int defaultState = AllAppsFragment.DEFAULT_STATE;
            AppUtils.logAnalyticsEvent(null, "launcher_drawer_search_voice");
            HomeMsgActivity activity = this.fragment.getActivity();
            if (activity != null) {
               SpeechRecognizerHelper speechHelper = activity.getSpeechHelper();
               if (speechHelper != null) {
                  // Recognized speech comes back as a search query (action 5)
                  speechHelper.startListening(new AllAppsActionHandler(this.fragment, 5));
               }
            }
            break;
         }
         default: {
            String query = (String) value;
            int defaultState = AllAppsFragment.DEFAULT_STATE;
            MessageBaseActivity baseActivity = this.fragment.getActivity();
            // When the preference is unset, or there is no activity, isSamsungDevice supplies the
            // default, so a Samsung device with no stored value takes the horizontal drawer path.
            boolean horizontalDrawer = baseActivity != null
                  ? baseActivity.getAppPrefs().getBooleanWithDefault("is_horizontal_app_drawer", DisplayUtilsKt.isSamsungDevice())
                  : DisplayUtilsKt.isSamsungDevice();
            // In the horizontal case the query opens SearchViewActivity as an extra keyed by the
            // search_query string resource; otherwise it is typed into the drawer's own search
            // menu.
            if (horizontalDrawer) {
               Context context = this.fragment.getActivity();
               if (context != null) {
                  Intent intent = new Intent(context, SearchViewActivity.class);
                  HomeMsgActivity homeActivity = this.fragment.getActivity();
                  intent.putExtra(homeActivity != null
                        ? homeActivity.getString(R.string.search_query) : null, query);
                  context.startActivity(intent, null);
               }
            } else {
               ((AllAppsFragmentBinding) this.fragment.getBinding()).searchMenu.setQuery(query);
            }
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
