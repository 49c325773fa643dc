/*
 * A click listener for MainNewsActivity that forwards each click, together with a captured
 * HomeScreenBinding, to one of three static row lambdas chosen by the id given at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding.HomeScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity;

public final class MainNewsDelegateClickListener implements View.OnClickListener {
    public final MainNewsActivity activity;
    /**
     * The binding is passed unchanged to whichever row handler runs.
     */
    public final HomeScreenBinding delegate;
    public final int id;

    public MainNewsDelegateClickListener(MainNewsActivity mainNewsActivity, HomeScreenBinding homeScreenBinding, int i) {
        this.id = i;
        this.activity = mainNewsActivity;
        this.delegate = homeScreenBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        HomeScreenBinding homeScreenBinding = this.delegate;
        MainNewsActivity mainNewsActivity = this.activity;
        // Ids 0 and 1 pick the first and second row handlers, and any other value, for example 2,
        // falls to the third. The clicked view itself is never passed on.
        switch (i) {
            case 0:
                MainNewsActivity.onFirstRowClick$lambda$16(mainNewsActivity, homeScreenBinding);
                return;
            case 1:
                MainNewsActivity.onSecondRowClick$lambda$17(mainNewsActivity, homeScreenBinding);
                return;
            default:
                MainNewsActivity.onThirdRowClick$lambda$18(mainNewsActivity, homeScreenBinding);
                return;
        }
    }
}
