/*
 * Runs one of two MainNewsActivity updates as a Runnable, chosen by kind when it is built. Kind 0
 * switches the screen to its error layout, and any other kind asks the activity to reload the
 * news.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity;

public final class MainNewsActivityUpdater implements Runnable {
    /**
     * Only 0 is special; every other value reloads.
     */
    public final int kind;
    public final MainNewsActivity activity;

    public MainNewsActivityUpdater(MainNewsActivity mainNewsActivity, int i) {
        this.kind = i;
        this.activity = mainNewsActivity;
    }

    @Override
    public final void run() {
        MainNewsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = MainNewsActivity.STABILITY;
                View view = activity.getBinding().errorLayout;
                Intrinsics.checkNotNullExpressionValue(view, "errorLayout");
                // Shows errorLayout, hides the empty view and the shimmer placeholder, then stops
                // the shimmer animation so it no longer runs while hidden.
                view.setVisibility(0);
                View view2 = activity.getBinding().empty;
                Intrinsics.checkNotNullExpressionValue(view2, "empty");
                view2.setVisibility(8);
                View view3 = activity.getBinding().shimmerEffect;
                Intrinsics.checkNotNullExpressionValue(view3, "shimmerEffect");
                view3.setVisibility(8);
                activity.getBinding().shimmerEffect.stopShimmer();
                return;
            default:
                MainNewsActivity.reloadNews(activity);
                return;
        }
    }
}
