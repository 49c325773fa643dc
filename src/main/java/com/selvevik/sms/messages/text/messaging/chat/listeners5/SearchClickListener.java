/*
 * Click listener for NewsSearchActivity that does one of four actions, chosen by kind. Kind 0 goes
 * back, kind 1 resets the search screen to its topic view, kind 2 logs an analytics event and
 * opens TopicActivity, and any other kind only requests a new layout of the input field.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding.SearchBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Selects the onClick case; values above 2 or below 0 take the default branch.
     */
    public final int kind;
    public final NewsSearchActivity activity;

    public SearchClickListener(NewsSearchActivity newsSearchActivity, int i) {
        this.kind = i;
        this.activity = newsSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        // Stays null when the system service is not an InputMethodManager, and the keyboard is
        // then left as it is.
        InputMethodManager inputMethodManager = null;
        NewsSearchActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = NewsSearchActivity.STABILITY;
                // Goes through the activity's back dispatcher, not finish(), so any back handling
                // registered there runs.
                activity.getBackDispatcher().dispatchBack();
                return;
            case 1:
                int i2 = NewsSearchActivity.STABILITY;
                Editable text = activity.getBinding().messageInput.getText();
                // The text is cleared in place, so listeners on the Editable see the change; a
                // null Editable is skipped.
                if (text != null) {
                    text.clear();
                }
                activity.getBinding().messageInput.clearFocus();
                Object systemService = activity.getSystemService("input_method");
                if (systemService instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService;
                }
                if (inputMethodManager != null) {
                    // The input's window token is used, so the keyboard is hidden only for the
                    // window that holds the search field.
                    inputMethodManager.hideSoftInputFromWindow(activity.getBinding().messageInput.getWindowToken(), 0);
                }
                // The reset hides the close button, error and no-connection views and the search
                // results, and shows the topic layout, both trending lists and the plain view, so
                // the screen returns to its state before a search.
                SearchBinding binding = activity.getBinding();
                View closeButton = activity.getBinding().closeBtn;
                Intrinsics.checkNotNullExpressionValue(closeButton, "closeBtn");
                closeButton.setVisibility(View.GONE);
                View view2 = binding.errorLayout;
                Intrinsics.checkNotNullExpressionValue(view2, "errorLayout");
                view2.setVisibility(View.GONE);
                View view3 = binding.noInternetConnection;
                Intrinsics.checkNotNullExpressionValue(view3, "noInternetConnection");
                view3.setVisibility(View.GONE);
                View view4 = binding.topicLayout;
                Intrinsics.checkNotNullExpressionValue(view4, "topicLayout");
                view4.setVisibility(View.VISIBLE);
                View view5 = binding.trendingRv;
                Intrinsics.checkNotNullExpressionValue(view5, "trendingRv");
                view5.setVisibility(View.VISIBLE);
                View view6 = binding.trendingSubRv;
                Intrinsics.checkNotNullExpressionValue(view6, "trendingSubRv");
                view6.setVisibility(View.VISIBLE);
                View view7 = binding.view;
                Intrinsics.checkNotNullExpressionValue(view7, "view");
                view7.setVisibility(View.VISIBLE);
                View view8 = activity.getBinding().searchRecycler;
                Intrinsics.checkNotNullExpressionValue(view8, "searchRecycler");
                view8.setVisibility(View.GONE);
                return;
            case 2:
                int i3 = NewsSearchActivity.STABILITY;
                // Logs the see-all event with a null first argument, then opens the topic screen
                // with an empty intent.
                AppUtils.logAnalyticsEvent(null, "news_news_tpc_see_all");
                activity.startActivity(new Intent(activity, TopicActivity.class));
                return;
            default:
                int i4 = NewsSearchActivity.STABILITY;
                // Only asks for a new measure and layout of the input; no text or focus changes.
                activity.getBinding().messageInput.requestLayout();
                return;
        }
    }
}
