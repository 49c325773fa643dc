/*
 * Wraps a call back into SearchMsgActivity as a no-argument function, choosing the target from a
 * type code fixed at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.searchMsgHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;

public final class SearchMsgAction implements Function0 {
    public final int actionType;
    public final SearchMsgActivity activity;

    public SearchMsgAction(SearchMsgActivity searchMsgActivity, int i) {
        this.actionType = i;
        this.activity = searchMsgActivity;
    }

    /**
     * Type 0 runs runPrimary, and every other value, negatives included, runs runSecondary. The
     * result is always Unit.
     */
    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0:
                SearchMsgActivity.runPrimary(this.activity);
                break;
            default:
                SearchMsgActivity.runSecondary(this.activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
