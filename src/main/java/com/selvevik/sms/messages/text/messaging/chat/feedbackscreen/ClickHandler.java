/*
 * One click listener class serves several views of the feedback activity, and the int given at
 * construction picks the action. Type 0 opens the first policy link, 1 submits, 2 acts as back,
 * and every other value opens the second policy link.
 */
package com.selvevik.sms.messages.text.messaging.chat.feedbackscreen;

import android.view.View;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final FeedBackActivity activity;

    public ClickHandler(FeedBackActivity feedBackActivity, int n) {
        this.type = n;
        this.activity = feedBackActivity;
    }

    @Override
    public final void onClick(View view) {
        FeedBackActivity feedBackActivity = this.activity;
        switch (this.type) {
            case 0: {
                // The cast expects the first element of getPolicyLinks to be a String; any other
                // type throws ClassCastException on click.
                String string2 = (String) AppUtils.getPolicyLinks().getFirst();
                feedBackActivity.openLink(string2);
                return;
            }
            case 1:
                FeedBackActivity.onSubmitClick(feedBackActivity);
                return;
            case 2:
                feedBackActivity.onBackPressed();
                return;
            default: {
                String string3 = (String) AppUtils.getPolicyLinks().getSecond();
                feedBackActivity.openLink(string3);
                return;
            }
        }
    }
}
