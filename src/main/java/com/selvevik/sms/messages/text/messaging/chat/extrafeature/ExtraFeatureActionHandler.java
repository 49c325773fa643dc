/*
 * Dispatches the extra-feature screen's callbacks through one Function1 chosen by an action code.
 * The actions are opening a news article, sharing one as plain text, the top and bottom see-more
 * buttons, loading an ad in a coroutine, and opening weather details. Most branches first log an
 * analytics event and then act through the fragment or its host activity, doing nothing when the
 * fragment has no activity. The argument type depends on the code: a ProcessedText for 1 and 2, a
 * View for 3, 4 and 8, and a Pair for 5. Any code without a case here returns Unit with no effect.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ExtraFeatureActionHandler implements Function1 {
   public final int action;
   public final ExtraFeatureFragment fragment;

   public ExtraFeatureActionHandler(ExtraFeatureFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.action) {
         // Actions 0, 6, 7 and the default (news state, backup, schedule and location-footer clicks) are
         // lambdas the fragment writes inline; they are in ExtraFeatureActionHandlerLibraryCases.
         case 1: {
            ProcessedText text = (ProcessedText) value;
            int defaultValue = ExtraFeatureFragment.DEFAULT_VALUE;
            String id = text.get_id();
            // An article without an id is ignored entirely, including its analytics event.
            if (id != null) {
               AppUtils.logAnalyticsEvent(null, "rd_news_click");
               this.fragment.openNewsArticle(id);
            }
            break;
         }
         case 2: {
            ProcessedText text = (ProcessedText) value;
            int defaultValue = ExtraFeatureFragment.DEFAULT_VALUE;
            AppUtils.logAnalyticsEvent(null, "rd_news_share");
            Context activity = this.fragment.getActivity();
            if (activity != null) {
               String appName = activity.getString(R.string.app_name);
               if (appName != null) {
                  String title = text.getTitle();
                  // A null title is replaced by an empty one before it is formatted into
                  // share_content together with the app name and the app link.
                  if (title == null) {
                     title = "";
                  }

                  Context linkContext = this.fragment.getActivity();
                  String appLink = String.valueOf(linkContext != null ? linkContext.getString(R.string.app_link) : null);
                  Context contentContext = this.fragment.getActivity();
                  String shareText;
                  if (contentContext != null) {
                     shareText = contentContext.getString(R.string.share_content, title, appName, appLink);
                  } else {
                     shareText = null;
                  }

                  // A standard ACTION_SEND intent with a text/plain body, wrapped in a chooser so
                  // the user picks the target app.
                  Intent intent = new Intent("android.intent.action.SEND");
                  intent.setType("text/plain");
                  intent.putExtra("android.intent.extra.TEXT", shareText);
                  Context chooserContext = this.fragment.getActivity();
                  if (chooserContext != null) {
                     chooserContext.startActivity(Intent.createChooser(intent, "Share news via"));
                  }
               }
            }
            break;
         }
         case 3: {
            View view = (View) value;
            int defaultValue = ExtraFeatureFragment.DEFAULT_VALUE;
            AppUtils.logAnalyticsEvent(null, "rd_news_see_more_top");
            // Both see-more buttons open the article screen the same way and differ only in the
            // analytics event they log.
            this.fragment.openNewsArticle("");
            break;
         }
         case 4: {
            View view = (View) value;
            int defaultValue = ExtraFeatureFragment.DEFAULT_VALUE;
            AppUtils.logAnalyticsEvent(null, "rd_news_see_more_btm");
            this.fragment.openNewsArticle("");
            break;
         }
         case 5: {
            Pair pair = (Pair) value;
            int defaultValue = ExtraFeatureFragment.DEFAULT_VALUE;
            HomeMsgActivity activity = this.fragment.getActivity();
            if (activity != null) {
               // The ad load runs in the activity's lifecycle scope, so it is cancelled when the
               // activity is destroyed. LoadAdSuspend gets the fragment, the Pair and a null
               // continuation, because launch supplies its own continuation through create.
               LifecycleCoroutineScope lifecycleCoroutineScope = LifecycleOwnerKt.getLifecycleScope(activity);
               if (lifecycleCoroutineScope != null) {
                  BuildersKt.launch(lifecycleCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoadAdSuspend(this.fragment, pair, null));
               }
            }
            break;
         }
         case 8: {
            View view = (View) value;
            int defaultValue = ExtraFeatureFragment.DEFAULT_VALUE;
            AppUtils.logAnalyticsEvent(null, "rd_weather");
            Context activity = this.fragment.getActivity();
            if (activity != null) {
               // Weather details open as a separate activity with no extras, started from the
               // fragment's host.
               activity.startActivity(new Intent(activity, WeatherDetailsActivity.class), null);
            }
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
