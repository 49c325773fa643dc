/*
 * Click listener that forwards a tap to one of two static handlers on SearchMsgActivity, selected
 * by a type code set at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.searchMsgHelpers;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;

public final class SearchMsgClickListener implements android.view.View.OnClickListener {
    public final int actionType;
    public final SearchMsgActivity activity;

    public SearchMsgClickListener(SearchMsgActivity searchMsgActivity, int i) {
        this.actionType = i;
        this.activity = searchMsgActivity;
    }

    /**
     * The clicked view is ignored. Code 0 calls onPrimaryClick and any other code calls
     * onSecondaryClick.
     */
    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                SearchMsgActivity.onPrimaryClick(activity);
                break;
            default:
                SearchMsgActivity.onSecondaryClick(activity);
                break;
        }
    }
}
