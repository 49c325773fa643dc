/*
 * Applies an error result to the NewsSearchActivity search screen, choosing the views by
 * connectivity and by the error's code. Kind 0 handles one error path and any other kind a second
 * one, which hides more of the layout. Both first check whether the device is online, and only
 * when it is online do they read the state, which must then be an ErrorState.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding.SearchBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ErrorState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;

public final class SearchViewStateRunnable implements Runnable {
    public final int kind;
    public final NewsSearchActivity activity;
    /**
     * Read only when the device is online; a state that is not an ErrorState then throws
     * ClassCastException.
     */
    public final NewsState state;

    public SearchViewStateRunnable(NewsSearchActivity newsSearchActivity, NewsState newsState, int i) {
        this.kind = i;
        this.activity = newsSearchActivity;
        this.state = newsState;
    }

    @Override
    public final void run() {
        NewsState state = this.state;
        NewsSearchActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = NewsSearchActivity.STABILITY;
                // Offline: noData becomes GONE (8), and noInternetConnection and errorLayout
                // become VISIBLE (0).
                if (!RuntimeHelpers.isOnline(activity)) {
                    activity.getBinding().noData.setVisibility(8);
                    activity.getBinding().noInternetConnection.setVisibility(0);
                    activity.getBinding().errorLayout.setVisibility(0);
                    return;
                } else if (((ErrorState) state).getCode() != 400) {
                    activity.getBinding().noData.setVisibility(0);
                    activity.getBinding().noInternetConnection.setVisibility(8);
                    return;
                } else {
                    activity.getBinding().noData.setVisibility(8);
                    return;
                }
            default:
                int i2 = NewsSearchActivity.STABILITY;
                // Offline here shows only the no-connection view; errorLayout keeps its current
                // visibility, unlike kind 0.
                if (!RuntimeHelpers.isOnline(activity)) {
                    activity.getBinding().noData.setVisibility(8);
                    activity.getBinding().noInternetConnection.setVisibility(0);
                    return;
                } else if (((ErrorState) state).getCode() != 400) {
                    SearchBinding binding = activity.getBinding();
                    View view = binding.errorLayout;
                    Intrinsics.checkNotNullExpressionValue(view, "errorLayout");
                    view.setVisibility(0);
                    View view2 = binding.view;
                    Intrinsics.checkNotNullExpressionValue(view2, "view");
                    view2.setVisibility(8);
                    View view3 = binding.noInternetConnection;
                    Intrinsics.checkNotNullExpressionValue(view3, "noInternetConnection");
                    view3.setVisibility(8);
                    View view4 = binding.topicLayout;
                    Intrinsics.checkNotNullExpressionValue(view4, "topicLayout");
                    view4.setVisibility(8);
                    View view5 = binding.trendingRv;
                    Intrinsics.checkNotNullExpressionValue(view5, "trendingRv");
                    view5.setVisibility(8);
                    View view6 = binding.trendingSubRv;
                    Intrinsics.checkNotNullExpressionValue(view6, "trendingSubRv");
                    view6.setVisibility(8);
                    return;
                } else {
                    View view7 = activity.getBinding().noData;
                    Intrinsics.checkNotNullExpressionValue(view7, "noData");
                    view7.setVisibility(8);
                    return;
                }
        }
    }
}
