/*
 * One-argument callback that ignores the value it receives and dispatches on a fixed case index: 0
 * runs the activity's primary action with the stored callback, and any other index runs the
 * secondary action.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageops;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;
import kotlin.Unit;

public final class ReplyActionFunction implements Function1 {
    public final Function0 callback;
    public final int caseIndex;
    public final MessagesReplyMsgActivity activity;

    public ReplyActionFunction(Function0 function0, MessagesReplyMsgActivity MessagesReplyMsgActivity, int index) {
        this.caseIndex = index;
        this.callback = function0;
        this.activity = MessagesReplyMsgActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Long: it is cast and unboxed, so another type throws
        // ClassCastException and null throws NullPointerException, though the value itself is
        // discarded.
        int index = this.caseIndex;
        ((Long) obj).longValue();
        Function0 callback = this.callback;
        MessagesReplyMsgActivity activity = this.activity;
        switch (index) {
            case 0:
                MessagesReplyMsgActivity.runPrimaryAction(callback, activity);
                break;
            default:
                MessagesReplyMsgActivity.runSecondaryAction(callback, activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
